package com.zensavo.cookeat.utils

import com.zensavo.cookeat.home.HomeActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The application going to the background and back, heard by the connected appliances' addons.
 */
@RunWith(RobolectricTestRunner::class)
class CookeatApplicationLifecycleTest {

    private val session = AppSession()

    /**
     * Android makes the manifest's providers before the application starts; the host makes them
     * only when asked: this one makes the process lifecycle that the application observes.
     */
    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zensavo.cookeat.androidx-startup")
    }

    @After
    fun tearDown() = session.close()

    @Test
    fun addonsHearOfForegroundOnceTheLoaderIsReadyAndOfBackground() {
        session.launch().click("android:button1")
        assertTrue(session.log().toString(), session.activity() is HomeActivity)
        val lifecycle = GlobalContext.get().koin.get<CookeatApplicationLifecycle>()
        val addons = GlobalContext.get().koin.get<AddonManager>().allAddons
        assertTrue(addons.isNotEmpty())
        // the app came to the front on the splash screen, before the loader was ready
        assertEquals(CookeatApplicationLifecycle.State.FOREGROUND, lifecycle.currentState)
        assertFalse(addons.any { it.isApplicationInForeground })

        session.home()
        assertEquals(CookeatApplicationLifecycle.State.BACKGROUND, lifecycle.currentState)

        session.reopen()
        assertEquals(CookeatApplicationLifecycle.State.FOREGROUND, lifecycle.currentState)
        assertTrue(addons.all { it.isApplicationInForeground })
    }
}
