package com.zensavo.cookeat

import android.app.Application
import com.zensavo.cookeat.di.appModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with the module lists of the app.
 */
class CookeatApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@CookeatApplication)
            modules(appModules)
        }
    }
}
