/*
 * Checks the app's image loader against a real HTTP server on a free local port, which starts when
 * the test instance is built and stops in tearDown. The server records each requested path and
 * answers with a generated PNG whose side depends on the path, so a test can tell by width which
 * request's image reached a view. Loads finish off the test thread and their results wait on
 * Robolectric's main looper. The helpers therefore poll with short sleeps, idling the looper by
 * hand, until a condition holds or ten seconds pass.
 */
package com.zensavo.modimageloader

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.sun.net.httpserver.HttpServer
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * Loads through the app's image loader (with the url formatters the application registers) from a
 * local HTTP server.
 */
@RunWith(RobolectricTestRunner::class)
class GSImageLoaderManagerTest {

    /**
     * Port 0 lets the system pick a free port, which url() reads back. The cached pool runs each
     * exchange on its own thread.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        executor = Executors.newCachedThreadPool()
    }
    /**
     * Written by the server's threads and read by the tests, hence the lock around adding.
     */
    private val paths = mutableListOf<String>()

    init {
        // "/4/..." serves a 4 x 4 image, any other path an 8 x 8 one.
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.rawPath
            synchronized(paths) { paths.add(path) }
            val png = png(if (path.startsWith("/4/")) 4 else 8)
            // The length sent is the exact size of the image, so the body is complete once it is
            // written.
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        (server.executor as ExecutorService).shutdownNow()
    }

    @Test
    fun loadsTheFormattedUrlIntoTheView() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        // The registered formatter fills {size} for HALF. The check only asks for digits in its
        // place, not for a given size.
        GSImageLoaderManager.getInstance().loadImage(view, url("/img/{size}/a.png"), Resolution.ResolutionType.HALF)

        awaitMain { view.drawable != null }
        // 8, because the path doesn't start with "/4/".
        assertEquals(8, (view.drawable as BitmapDrawable).bitmap.width)
        assertTrue(paths.toString(), paths.single().matches(Regex("/img/\\d+/a\\.png")))
    }

    @Test
    fun replacedOrCancelledLoadDoesNotReachTheView() {
        val loader = GSImageLoaderManager.getInstance()
        val context = RuntimeEnvironment.getApplication()
        // Empties the main looper first, so work queued earlier can't pass for a load's posted
        // result.
        shadowOf(Looper.getMainLooper()).idle()

        // Each older load is dropped once its result already waits on the main thread.
        val cancelled = ImageView(context)
        loader.loadImage(cancelled, url("/4/a.png"), Resolution.ResolutionType.FULL)
        // Returns once something waits on the main looper, so the cancel below comes after the 4 x
        // 4 result is posted and before it runs.
        awaitResultPosted()
        loader.cancelLoad(cancelled)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(cancelled.drawable)

        val replaced = ImageView(context)
        loader.loadImage(replaced, url("/4/b.png"), Resolution.ResolutionType.FULL)
        awaitResultPosted()
        // The second load starts while b.png's 4 x 4 result still waits. A width of 8 then shows
        // that the older result was dropped.
        loader.loadImage(replaced, url("/8/c.png"), Resolution.ResolutionType.FULL)
        awaitMain { replaced.drawable != null }
        assertEquals(8, (replaced.drawable as BitmapDrawable).bitmap.width)
    }

    private fun awaitResultPosted() {
        val deadline = System.currentTimeMillis() + 10_000
        // Waits while the main looper stays idle; it doesn't run anything itself.
        while (shadowOf(Looper.getMainLooper()).isIdle && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue("timed out", !shadowOf(Looper.getMainLooper()).isIdle)
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // The condition is checked before each sleep and idle, so a condition that already holds
        // returns at once.
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out", condition())
    }

    /**
     * A black square of the given side; only its size is read by the tests.
     */
    private fun png(side: Int): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(side, side, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()
}
