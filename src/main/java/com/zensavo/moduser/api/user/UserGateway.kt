/*
 * Declares the reactive configuration, token and client values the user module reads, each as an
 * Observable so consumers such as UserApiImpl combine the latest values and react to changes.
 * configurationChange signals that configuration changed, and UserApiImpl answers it by
 * invalidating its cache.
 */
package com.zensavo.moduser.api.user

import com.zensavo.modeventcollector.GSEventCollector

import io.reactivex.Observable

import okhttp3.OkHttpClient

interface UserGateway {

    val appVersion: Observable<String>

    val configurationChange: Observable<Unit>

    // region DCP
    val dcpBaseUrl: Observable<String>

    val dcpProfilePerimeter: Observable<String>

    val dcpSourceSystem: Observable<String>

    val dcpApiKey: Observable<String>

    val dcpLang: Observable<String>

    val dcpMarket: Observable<String>
    // endregion

    // region Connection Identifiers
    val salesForceApiVersion: Observable<String>

    val rcuBaseUrl: Observable<String>

    /**
     * Read by getKeepingConnectionUrl when the branded base URL is requested; an empty value there
     * makes that call complete without a URL.
     */
    val rcuBrandBaseUrl: Observable<String>

    val rcuClientId: Observable<String>

    val rcuClientIdFromClient: Observable<String>

    val openIdToken: Observable<String>

    val accessToken: Observable<String>

    val refreshToken: Observable<String>

    /**
     * Return the SFDC brand for current app
     */
    val rcuBrand: Observable<String>

    val rcuMarket: Observable<String>

    val rcuLang: Observable<String>

    val iotBaseUrl: Observable<String>

    var eventCollector: GSEventCollector

    // endregion

    val userHttpClient: Observable<OkHttpClient>

    val anonymousUserId: Observable<String>

    companion object {
        // Empty value for the branded base URL; getKeepingConnectionUrl treats an empty base URL
        // as absent and returns an empty Maybe.
        const val EMPTY_RCU_BRAND_BASE_URL: String = ""
    }
}
