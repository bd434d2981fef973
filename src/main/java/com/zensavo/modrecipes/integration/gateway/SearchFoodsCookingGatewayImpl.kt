/*
 * Gives food cooking guide searches the recipes gateway's server address, HTTP client, language
 * and market.
 */
package com.zensavo.modrecipes.integration.gateway

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingGateway
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * The food cooking guides come from the content platform the recipes module reaches.
 */
class SearchFoodsCookingGatewayImpl(private val recipesGateway: RecipesGateway) : SearchFoodsCookingGateway {

    /**
     * Unlike the other gateways here, each getter reads RecipesGateway on every call, because the
     * gateway itself is kept as a field. A stream it hands out later is therefore seen at once.
     */
    override fun getBaseUrl(): Observable<String> = recipesGateway.baseUrl

    override fun getHttpClient(): Observable<OkHttpClient> = recipesGateway.httpClient

    override fun getLang(): Observable<String> = recipesGateway.lang

    override fun getMarket(): Observable<String> = recipesGateway.market
}
