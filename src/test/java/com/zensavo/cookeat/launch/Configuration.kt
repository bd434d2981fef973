package com.zensavo.cookeat.launch

import android.net.Uri
import com.zensavo.cookeat.appconfig.AppConfiguration
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appconfig.AppConfigurationApiImpl
import com.zensavo.cookeat.di.appModules
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.stubs.contentplatform.ContentPlatformServer
import com.zensavo.stubs.identity.IdentityServer
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * Runs the app with its configuration (the shipped one, or as changed before) changed by [change].
 */
fun overrideConfiguration(change: AppConfiguration.() -> AppConfiguration) {
    val current = (GlobalContext.get().koin.get<AppConfigurationApi>() as AppConfigurationApiImpl).configuration
    val configuration = current.change()
    // Koin starts again, as the app starts with this configuration: what the app makes at its
    // start (createdAtStart) holds the configuration of that moment.
    stopKoin()
    startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(appModules + module(override = true) {
            single<AppConfigurationApi> { AppConfigurationApiImpl(configuration) }
        })
    }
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

/**
 * Before each test: both stand-ins started and the app launched past the cookies consent, on the
 * home screen; after it: all closed.
 */
class AppWithStandIns(private val session: AppSession) : ExternalResource() {
    lateinit var contentPlatform: ContentPlatformServer
    lateinit var identity: IdentityServer

    override fun before() {
        contentPlatform = startContentPlatform()
        identity = startIdentity()
        session.launch().click("android:button1")
    }

    override fun after() {
        session.close()
        contentPlatform.stop()
        identity.stop()
    }
}

/**
 * Signs [email] in through the identity stand-in's page, with the redirect the sign-in screen catches.
 */
fun signInAs(email: String) {
    val userApi = GlobalContext.get().koin.get<UserApi>()
    val page = userApi.getSignInUrl(false).blockingGet().toString()
    userApi.processSuccessSignInUrl(Uri.parse(AppSession.signInRedirect(page, email))).blockingAwait()
}
