package com.zensavo.modrecipes.api.packs.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Service that provides a way to access to remote content for Packs.
 */
interface PackGateway {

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
