/*
 * Starts the app under Robolectric and checks two things: that the application object is a
 * CookeatApplication, and that its start has set up Koin so that asking Koin for a Context returns
 * that same application.
 */
package com.zensavo.cookeat

import android.content.Context
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CookeatApplicationTest {

    @Test
    fun applicationStartsKoinWithItsModules() {
        val app = RuntimeEnvironment.getApplication()
        // The message names the real application class, so a wrong test application shows up in
        // the failure.
        assertTrue("application is ${app.javaClass}", app is CookeatApplication)
        val koin = GlobalContext.get().koin
        assertSame(app, koin.get<Context>())
    }
}
