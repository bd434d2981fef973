/*
 * Gives packs the recipes gateway's HTTP client, server address, language and market. Each
 * Observable is taken from RecipesGateway at construction and kept, so a stream that
 * RecipesGateway hands out later is not picked up here.
 */
package com.zensavo.modrecipes.integration.gateway

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.packs.remote.PackGateway
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * The packs come from the content platform the recipes module reaches.
 */
class PackGatewayImpl(recipesGateway: RecipesGateway) : PackGateway {

    override val httpClient: Observable<OkHttpClient> = recipesGateway.httpClient

    override val baseUrl: Observable<String> = recipesGateway.baseUrl

    override val lang: Observable<String> = recipesGateway.lang

    override val market: Observable<String> = recipesGateway.market
}
