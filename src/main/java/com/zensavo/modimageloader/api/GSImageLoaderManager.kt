package com.zensavo.modimageloader.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import com.zensavo.modimageloader.bean.Fit
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modimageloader.contract.GSImageLoaderCallback
import com.zensavo.modimageloader.contract.GSImageLoaderUrlFormatter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Loads remote images into image views: the url is formatted by the registered
 * [GSImageLoaderUrlFormatter]s for the wanted size, fetched over HTTP on a background thread,
 * decoded downsampled to the target size, kept in an in-memory cache keyed by the final url and
 * size, and set on the view on the main thread.
 *
 * A view holds one load at a time: a new load on the view, or [cancelLoad], drops the older one,
 * whose result never reaches the view or its callback. The load methods are called on the main
 * thread; callbacks are called on the main thread.
 */
class GSImageLoaderManager private constructor() {

    private val urlFormatters = CopyOnWriteArrayList<GSImageLoaderUrlFormatter>()

    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    /** Decoded bitmaps by cache key, sized in kilobytes. */
    private val memoryCache = object : LruCache<String, Bitmap>(
        (Runtime.getRuntime().maxMemory() / 1024 / MEMORY_CACHE_SHARE).toInt()
    ) {
        override fun sizeOf(key: String, value: Bitmap): Int = (value.byteCount / 1024).coerceAtLeast(1)
    }

    /** The current load of each view; only read and written on the main thread. */
    private val currentLoads = WeakHashMap<ImageView, Load>()

    /**
     * Registers [formatter], applied after those already registered. A formatter of a class that is
     * already registered replaces it, so registering again at each start has no cumulative effect.
     */
    fun addUrlFormatter(formatter: GSImageLoaderUrlFormatter) {
        synchronized(urlFormatters) {
            val index = urlFormatters.indexOfFirst { it.javaClass == formatter.javaClass }
            if (index >= 0) urlFormatters[index] = formatter else urlFormatters.add(formatter)
        }
    }

    /**
     * Loads [url] into [imageView] at the [resolutionType] share of the screen's width (decoded to
     * the view's size once it is laid out). The view keeps its current image until the new one
     * arrives. A null url loads nothing and reports a failure.
     */
    @MainThread
    @JvmOverloads
    fun loadImage(
        imageView: ImageView,
        url: String?,
        resolutionType: Resolution.ResolutionType,
        callback: GSImageLoaderCallback? = null
    ) {
        val resolution = Resolution.of(imageView.context, resolutionType)
        val laidOut = imageView.width > 0 && imageView.height > 0
        load(
            imageView, url, resolution,
            if (laidOut) imageView.width else resolution.width,
            if (laidOut) imageView.height else 0,
            null, callback
        )
    }

    /**
     * Loads [url] into [imageView], requested and decoded for [width] x [height] pixels.
     */
    @MainThread
    @JvmOverloads
    fun loadImageWithSize(
        imageView: ImageView,
        url: String?,
        width: Int,
        height: Int,
        callback: GSImageLoaderCallback? = null
    ) {
        load(imageView, url, Resolution.ofSize(width, height), width, height, null, callback)
    }

    /**
     * Loads [url] into [imageView] fitted as [fit]. The [placeholder] drawable, when given, shows
     * until the image arrives. The image is requested for a square of [size] pixels when given,
     * else for the view's size once it is laid out, else for the screen's width.
     */
    @MainThread
    @JvmOverloads
    fun loadImageWithFit(
        context: Context,
        imageView: ImageView,
        url: String?,
        fit: Fit,
        @DrawableRes placeholder: Int? = null,
        size: Float? = null,
        callback: GSImageLoaderCallback? = null
    ) {
        imageView.scaleType = fit.scaleType
        val placeholderDrawable = placeholder?.let { ContextCompat.getDrawable(context, it) }
        val side = size?.roundToInt()?.takeIf { it > 0 }
        when {
            side != null ->
                load(imageView, url, Resolution.ofSize(side, side), side, side, placeholderDrawable, callback)
            imageView.width > 0 && imageView.height > 0 ->
                load(
                    imageView, url, Resolution.ofSize(imageView.width, imageView.height),
                    imageView.width, imageView.height, placeholderDrawable, callback
                )
            else -> {
                val resolution = Resolution.of(context, Resolution.ResolutionType.FULL)
                load(imageView, url, resolution, resolution.width, 0, placeholderDrawable, callback)
            }
        }
    }

    /**
     * Loads [url] at the screen's width without a view: the image lands in the memory cache and
     * is given to [callback] as a drawable.
     */
    @MainThread
    fun fetch(context: Context, url: String?, callback: GSImageLoaderCallback) {
        if (url.isNullOrBlank()) {
            callback.onFailed()
            return
        }
        val resources = context.applicationContext.resources
        val resolution = Resolution.of(context, Resolution.ResolutionType.FULL)
        val finalUrl = formatUrl(url, resolution)
        val key = cacheKey(finalUrl, resolution.width, 0)
        memoryCache.get(key)?.let {
            callback.onResourceReady(BitmapDrawable(resources, it))
            return
        }
        download(finalUrl, key, resolution.width, 0) { bitmap ->
            if (bitmap != null) callback.onResourceReady(BitmapDrawable(resources, bitmap)) else callback.onFailed()
        }
    }

    /**
     * Cancels the current load of [imageView], if any: its result will not reach the view. The
     * view keeps its current image.
     */
    @MainThread
    fun cancelLoad(imageView: ImageView) {
        currentLoads.remove(imageView)?.cancel()
    }

    private fun load(
        imageView: ImageView,
        url: String?,
        resolution: Resolution,
        targetWidth: Int,
        targetHeight: Int,
        placeholder: Drawable?,
        callback: GSImageLoaderCallback?
    ) {
        cancelLoad(imageView)
        placeholder?.let { imageView.setImageDrawable(it) }
        if (url.isNullOrBlank()) {
            callback?.onFailed()
            return
        }
        val finalUrl = formatUrl(url, resolution)
        val key = cacheKey(finalUrl, targetWidth, targetHeight)
        memoryCache.get(key)?.let {
            imageView.setImageBitmap(it)
            callback?.onResourceReady(imageView.drawable)
            return
        }
        val load = Load()
        currentLoads[imageView] = load
        val viewReference = WeakReference(imageView)
        load.call = download(finalUrl, key, targetWidth, targetHeight) { bitmap ->
            val view = viewReference.get() ?: return@download
            // A load replaced or cancelled meanwhile is no longer the view's current one.
            if (load.cancelled || currentLoads[view] !== load) return@download
            currentLoads.remove(view)
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
                callback?.onResourceReady(view.drawable)
            } else {
                callback?.onFailed()
            }
        }
    }

    /**
     * Fetches [url] with the shared client and decodes it for [targetWidth] x [targetHeight]
     * (0: no bound) on the client's threads, caches it under [key], then gives the bitmap (null on
     * failure) to [onResult] on the main thread. A cancelled call gives nothing.
     */
    private fun download(
        url: String,
        key: String,
        targetWidth: Int,
        targetHeight: Int,
        onResult: (Bitmap?) -> Unit
    ): Call? {
        val httpUrl = HttpUrl.parse(url)
        if (httpUrl == null) {
            Timber.w("Not an http(s) image url: %s", url)
            postToMain { onResult(null) }
            return null
        }
        val call = httpClient.newCall(okhttp3.Request.Builder().url(httpUrl).get().build())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled) return
                Timber.w(e, "Image load failed: %s", url)
                postToMain { onResult(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val bitmap = try {
                    response.use {
                        val body = it.body()
                        if (it.isSuccessful && body != null) decode(body.bytes(), targetWidth, targetHeight) else {
                            Timber.w("Image load failed with HTTP %d: %s", it.code(), url)
                            null
                        }
                    }
                } catch (e: IOException) {
                    if (!call.isCanceled) Timber.w(e, "Image load failed: %s", url)
                    null
                }
                if (call.isCanceled) return
                bitmap?.let { memoryCache.put(key, it) }
                postToMain { onResult(bitmap) }
            }
        })
        return call
    }

    private fun formatUrl(url: String, resolution: Resolution): String =
        urlFormatters.fold(url) { formatted, formatter -> formatter.formatUrl(formatted, resolution.value) }

    private fun postToMain(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    /** One load into a view; cancelling it also cancels its HTTP call. */
    private class Load {
        @Volatile
        var cancelled = false

        @Volatile
        var call: Call? = null

        fun cancel() {
            cancelled = true
            call?.cancel()
        }
    }

    companion object {
        private const val CONNECT_TIMEOUT_SECONDS = 15L
        private const val READ_TIMEOUT_SECONDS = 30L

        /** The memory cache takes this fraction (1/n) of the heap. */
        private const val MEMORY_CACHE_SHARE = 8

        private val INSTANCE by lazy { GSImageLoaderManager() }

        /**
         * The app's image loader.
         */
        @JvmStatic
        fun getInstance(): GSImageLoaderManager = INSTANCE

        private fun cacheKey(url: String, targetWidth: Int, targetHeight: Int) = "$url#${targetWidth}x$targetHeight"

        /**
         * Decodes [bytes] downsampled by the largest power of two that keeps the image at least
         * [targetWidth] x [targetHeight] (a bound of 0 or less is no bound); null if undecodable.
         */
        internal fun decode(bytes: ByteArray, targetWidth: Int, targetHeight: Int): Bitmap? {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, targetWidth, targetHeight)
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        }

        /**
         * The power-of-two sample size for an image of [width] x [height] shown at [targetWidth] x
         * [targetHeight], e.g. 4 for 2000 x 1000 into 400 x 200; 1 without any bound.
         */
        internal fun sampleSize(width: Int, height: Int, targetWidth: Int, targetHeight: Int): Int {
            if (targetWidth <= 0 && targetHeight <= 0) return 1
            var sampleSize = 1
            while ((targetWidth <= 0 || width / (sampleSize * 2) >= targetWidth) &&
                (targetHeight <= 0 || height / (sampleSize * 2) >= targetHeight)
            ) {
                sampleSize *= 2
            }
            return sampleSize
        }
    }
}
