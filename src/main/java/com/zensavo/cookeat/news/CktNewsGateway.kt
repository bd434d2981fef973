package com.zensavo.cookeat.news

import com.zensavo.modnews.api.NewsGateway
import com.zensavo.modrecipes.api.RecipesGateway
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * The news come from the content platform the recipes come from, in the same language and market.
 */
class CktNewsGateway(recipesGateway: RecipesGateway) : NewsGateway {
    override val httpClient: Observable<OkHttpClient> = recipesGateway.httpClient
    override val baseUrl: Observable<String> = recipesGateway.baseUrl
    override val lang: Observable<String> = recipesGateway.lang
    override val market: Observable<String> = recipesGateway.market
}
