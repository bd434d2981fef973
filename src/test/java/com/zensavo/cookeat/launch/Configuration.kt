package com.zensavo.cookeat.launch

import com.zensavo.cookeat.appconfig.AppConfiguration
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appconfig.AppConfigurationApiImpl
import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import com.zensavo.stubs.identity.IdentityServer
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Runs the app with its configuration (the shipped one, or as changed before) changed by [change].
 */
fun overrideConfiguration(change: AppConfiguration.() -> AppConfiguration) {
    val current = (GlobalContext.get().koin.get<AppConfigurationApi>() as AppConfigurationApiImpl).configuration
    val configuration = current.change()
    loadKoinModules(module(override = true) {
        single<AppConfigurationApi> { AppConfigurationApiImpl(configuration) }
        // made again: the one made before holds the former configuration
        single { DcpRemoteConfigurationWrapper(get()) }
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

/**
 * Starts the identity stand-in on a free port and points the app at it.
 */
fun startIdentity(): IdentityServer {
    val server = IdentityServer.start(0)
    overrideConfiguration { copy(identity = identity.copy(baseUrl = server.baseUrl)) }
    return server
}
