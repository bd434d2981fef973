package com.zensavo.modapplianceselection.integration

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * What the appliance selection module needs from the app: where and how to reach the content
 * platform that serves the catalogue, and the user's language and market.
 */
interface ApplianceSelectionGateway {

    val baseUrl: Observable<String>

    val httpClient: Observable<OkHttpClient>

    val lang: Observable<String>

    val market: Observable<String>
}
