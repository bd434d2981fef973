package com.zensavo.modnews.api

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Where and how the news module reaches its server, and the user's language and market.
 */
interface NewsGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
}
