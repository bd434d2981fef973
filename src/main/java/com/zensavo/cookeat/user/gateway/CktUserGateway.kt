package com.zensavo.cookeat.user.gateway

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.UserGateway
import com.zensavo.moduser.api.user.UserMutableGateway
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * The app's side of the user module: the identity server of the app's configuration, the content
 * platform, the locale the user chose, the app's version, and the current tokens (empty when nobody
 * is signed in). Values the configuration has none of wait until someone sets them.
 */
class CktUserGateway(
    appConfigurationApi: AppConfigurationApi,
    localeService: GSLocaleService,
    okHttpClient: OkHttpClient,
    override var eventCollector: GSEventCollector,
    appVersionName: String
) : UserMutableGateway, KoinComponent {

    private val identity = appConfigurationApi.getIdentityConfiguration()

    private val userApi: UserApi by inject()

    override val appVersion: BehaviorSubject<String> = BehaviorSubject.createDefault(appVersionName)

    override val dcpBaseUrl: BehaviorSubject<String> = BehaviorSubject.createDefault(appConfigurationApi.getContentPlatformBaseUrl())

    override val dcpProfilePerimeter: BehaviorSubject<String> = BehaviorSubject.create()

    override val dcpSourceSystem: BehaviorSubject<String> = BehaviorSubject.create()

    override val dcpApiKey: BehaviorSubject<String> = BehaviorSubject.createDefault(identity.apiKey)

    override val dcpLang: BehaviorSubject<String> = BehaviorSubject.createDefault(localeService.lang)

    override val dcpMarket: BehaviorSubject<String> = BehaviorSubject.createDefault(localeService.market)

    override val salesForceApiVersion: BehaviorSubject<String> = BehaviorSubject.createDefault(identity.accountApiVersion)

    override val rcuBaseUrl: BehaviorSubject<String> = BehaviorSubject.createDefault(identity.baseUrl)

    override val rcuBrandBaseUrl: BehaviorSubject<String> = BehaviorSubject.createDefault(UserGateway.EMPTY_RCU_BRAND_BASE_URL)

    override val rcuClientId: BehaviorSubject<String> = BehaviorSubject.createDefault(identity.clientId)

    override val rcuClientIdFromClient: BehaviorSubject<String> = BehaviorSubject.create()

    override val openIdToken: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    override val accessToken: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    override val refreshToken: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    override val rcuBrand: BehaviorSubject<String> = BehaviorSubject.createDefault(identity.brand)

    override val rcuMarket: BehaviorSubject<String> = BehaviorSubject.createDefault(localeService.market)

    override val rcuLang: BehaviorSubject<String> = BehaviorSubject.createDefault(localeService.lang)

    override val iotBaseUrl: BehaviorSubject<String> = BehaviorSubject.create()

    override val anonymousUserId: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Each new value of a server address, the brand, the language or the market.
     */
    override val configurationChange: Observable<Unit> =
        Observable.merge(listOf(dcpBaseUrl, dcpLang, dcpMarket, rcuBaseUrl, rcuBrand, rcuMarket, rcuLang).map { it.skip(1) })
            .map { }

    init {
        // The language and market chosen after the gateway is made (it is made at the app's start)
        localeService.observeChanges()
            .subscribe { (configuration) ->
                listOf(dcpLang to configuration.lang, rcuLang to configuration.lang, dcpMarket to configuration.market, rcuMarket to configuration.market)
                    .forEach { (subject, value) -> if (subject.value != value) subject.onNext(value) }
            }
            .ignoreDisposable()
    }

    /**
     * Sends the access token with each request, and refreshes the tokens when it is refused.
     */
    override val userHttpClient: Observable<OkHttpClient> = Observable.just(
        okHttpClient.newBuilder()
            .addInterceptor { chain -> sendAccessToken(chain) }
            .authenticator { _, response -> refreshAndRetry(response) }
            .build()
    )

    override fun updateTokens(openIdToken: String?, accessToken: String?, refreshToken: String?) {
        this.openIdToken.onNext(openIdToken.orEmpty())
        this.accessToken.onNext(accessToken.orEmpty())
        this.refreshToken.onNext(refreshToken.orEmpty())
    }

    override fun updateRcuBrandBaseUrl(rcuBrandBaseUrl: String?) {
        this.rcuBrandBaseUrl.onNext(rcuBrandBaseUrl ?: UserGateway.EMPTY_RCU_BRAND_BASE_URL)
    }

    private fun sendAccessToken(chain: Interceptor.Chain): Response {
        val token = accessToken.value.orEmpty()
        val request = chain.request()
        return chain.proceed(if (token.isEmpty()) request else request.newBuilder().header(AUTHORIZATION, "Bearer $token").build())
    }

    /**
     * A request refused (401) with the access token is sent once more with refreshed tokens; when
     * another request refreshed them meanwhile, with those. A failed refresh leaves the refusal.
     */
    private fun refreshAndRetry(response: Response): Request? {
        val request = response.request()
        val sentAuthorization = request.header(AUTHORIZATION) ?: return null
        if (response.priorResponse() != null) return null
        userApi.logRefreshToken(request, response.code())
        if (sentAuthorization == "Bearer ${accessToken.value}") {
            try {
                userApi.refreshTokens().blockingAwait()
            } catch (e: RuntimeException) {
                Timber.w(e, "The tokens could not be refreshed")
                return null
            }
        }
        return request.newBuilder().header(AUTHORIZATION, "Bearer ${accessToken.value}").build()
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
