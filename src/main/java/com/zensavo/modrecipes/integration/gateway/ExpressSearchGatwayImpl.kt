/*
 * Gives express search the recipes gateway's server address, HTTP client, language, market and
 * selected appliances. Each property reads the matching RecipesGateway property once, when the
 * object is built, and keeps that same Observable.
 */
package com.zensavo.modrecipes.integration.gateway

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.searchexpress.remote.ExpressSearchGatway
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * The express-search themes come from the content platform the recipes module reaches, for the
 * user's appliances.
 */
internal class ExpressSearchGatwayImpl(recipesGateway: RecipesGateway) : ExpressSearchGatway {

    override val baseUrl: Observable<String> = recipesGateway.baseUrl

    override val httpClient: Observable<OkHttpClient> = recipesGateway.httpClient

    override val lang: Observable<String> = recipesGateway.lang

    override val market: Observable<String> = recipesGateway.market

    /**
     * Of the four gateways here, only this one also hands on the selected appliances.
     */
    override val selectedAppliances: Observable<Set<Appliance>> = recipesGateway.selectedAppliances
}
