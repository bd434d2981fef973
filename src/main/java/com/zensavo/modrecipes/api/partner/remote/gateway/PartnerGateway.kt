package com.zensavo.modrecipes.api.partner.remote.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Service that provides a way to access to remote content for Partner.
 */
interface PartnerGateway {

    /**
     * Returns current HttpClient to be used to query the endpoints.
     */
    val httpClient: Observable<OkHttpClient>

    /**
     * Returns current API endpoint URL.
     */
    val baseUrl: Observable<String>

    /**
     * Returns current Language identifier.
     */
    val lang: Observable<String>

    /**
     * Returns current Market identifier.
     */
    val market: Observable<String>
}
