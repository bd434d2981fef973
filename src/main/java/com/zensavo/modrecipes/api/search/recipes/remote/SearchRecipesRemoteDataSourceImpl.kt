package com.zensavo.modrecipes.api.search.recipes.remote

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Searches the content platform of the [gateway]; a search among the user's own recipes (their
 * creations or personalized adaptations) is sent with the token that [userToken] gives (null while
 * nobody is signed in).
 */
class SearchRecipesRemoteDataSourceImpl(
    private val gateway: RecipesGateway,
    private val userToken: () -> String? = { null }
) : SearchRecipesRemoteDataSource {

    private val retrofitInterface: Observable<RetrofitSearchRecipesInterface> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction<String, OkHttpClient, RetrofitSearchRecipesInterface> { baseUrl, httpClient ->
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitSearchRecipesInterface::class.java)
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
                userToken().takeIf { isMyCreations || isPersonalizedAdaptations }?.let { "Bearer $it" },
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
