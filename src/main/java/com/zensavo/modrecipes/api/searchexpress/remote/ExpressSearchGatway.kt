/*
 * Supplies, as observable streams, the server address, HTTP client, language, market and selected
 * appliances that the express search request is built from.
 */
package com.zensavo.modrecipes.api.searchexpress.remote

import com.zensavo.modrecipes.api.beans.Appliance
import io.reactivex.Observable
import okhttp3.OkHttpClient

internal interface ExpressSearchGatway {

    val baseUrl: Observable<String>

    val httpClient: Observable<OkHttpClient>

    val lang: Observable<String>

    val market: Observable<String>

    val selectedAppliances: Observable<Set<Appliance>>
}
