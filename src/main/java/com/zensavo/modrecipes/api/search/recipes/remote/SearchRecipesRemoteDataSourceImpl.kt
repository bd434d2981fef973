package com.zensavo.modrecipes.api.search.recipes.remote

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import okhttp3.OkHttpClient

/**
 * Searches the content platform of the [gateway] with the token that [userToken] gives (null while
 * nobody is signed in): the platform answers the user's own recipes (their creations or
 * personalized adaptations) and the recipes of the packs they bought to them.
 */
class SearchRecipesRemoteDataSourceImpl(
    private val gateway: RecipesGateway,
    private val userToken: () -> String?
) : SearchRecipesRemoteDataSource {

    private val retrofitInterface: Observable<RetrofitSearchRecipesInterface> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction<String, OkHttpClient, RetrofitSearchRecipesInterface> { baseUrl, httpClient ->
            buildContentPlatformRetrofit(baseUrl, httpClient, RetrofitSearchRecipesInterface::class.java)
        })

    override fun searchRecipes(
        page: Int,
        size: Int,
        searchText: String?,
        isMyCreations: Boolean,
        isPersonalizedAdaptations: Boolean,
        searchBody: RecipesSearchBody
    ): Single<RecipesSearchRecipes> =
        Observable.combineLatest(retrofitInterface, gateway.lang, gateway.market, Function3<RetrofitSearchRecipesInterface, String, String, Single<RecipesSearchRecipes>> { api, lang, market ->
            api.searchRecipes(
                userToken()?.let { "Bearer $it" },
                lang,
                market,
                page,
                size,
                searchText?.takeIf { it.isNotEmpty() },
                isMyCreations.takeIf { it },
                isPersonalizedAdaptations.takeIf { it },
                searchBody
            )
        })
            .firstOrError()
            .flatMap { it }
}
