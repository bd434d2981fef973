package com.zensavo.cookeat.launch

import com.google.gson.Gson
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfiguration
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appconfig.AppConfigurationApiImpl
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * Runs the app with its shipped configuration changed by [change].
 */
fun overrideConfiguration(change: AppConfiguration.() -> AppConfiguration) {
    val shipped = RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.app_configuration).reader().use {
        Gson().fromJson(it, AppConfiguration::class.java)
    }
    val configuration = shipped.change()
    loadKoinModules(module(override = true) {
        single<AppConfigurationApi> { AppConfigurationApiImpl(configuration) }
    })
}

/**
 * Starts the content platform stand-in on a free port and points the app at it.
 */
fun startContentPlatform(): ContentPlatformServer {
    val server = ContentPlatformServer.start(0)
    overrideConfiguration { copy(contentPlatformBaseUrl = server.baseUrl) }
    return server
}
