/*
 * Runs food-cooking recipe searches and yield facet lookups against the remote search API. A
 * Retrofit interface is built from the gateway's base URL and HTTP client streams. Each public
 * method combines that interface with the gateway's current lang and market, takes the first full
 * combination, builds the request body and returns the HTTP call as a Single. The recipe search
 * also converts the raw results into RecipesRecipe objects.
 */
package com.zensavo.modrecipes.api.search.foodscooking.remote

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.modrecipes.api.beans.search.facet.foodcooking.RecipesFacetKey
import com.zensavo.modrecipes.api.beans.search.query.RecipesQueryGroupBy
import com.zensavo.modrecipes.api.utils.RecipesUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SearchFoodsCookingRemoteDataSourceImpl(private val gateway: SearchFoodsCookingGateway) : SearchFoodsCookingRemoteDataSource {

    /**
     * A new interface is emitted each time the base URL or the HTTP client emits, once both have
     * emitted at least once. Because the stream is cold, every subscription builds a fresh
     * Retrofit instance, so each request below creates its own.
     */
    private val retrofitInterface: Observable<RetrofitSearchFoodsCookingInterface> = Observable.combineLatest(
            gateway.getBaseUrl(),
            gateway.getHttpClient(),
            BiFunction<String, OkHttpClient, RetrofitSearchFoodsCookingInterface> { baseUrl, httpClient ->
                buildRetrofit(baseUrl, httpClient).create(RetrofitSearchFoodsCookingInterface::class.java)
            })

    /**
     * Rx calls are subscribed on Schedulers.io(), and Gson converts both request and response
     * bodies. A base URL that can't be parsed makes build() throw inside the combiner, and the
     * returned Single reports this as an error.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit =
            Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

    override fun searchFoodsCooking(appliances: Set<Appliance>?, recipesGateway: RecipesGateway): Single<List<RecipesRecipe>> {
        val lang = gateway.getLang()
        val market = gateway.getMarket()

        // Nothing runs until the interface, lang and market have each emitted. firstOrError keeps
        // only the first combination and disposes the upstream, so later lang or market changes
        // don't repeat the call. If a source completes without emitting, the Single fails with
        // NoSuchElementException. flatMap then subscribes to the inner Single, which starts the
        // request.
        return Observable.combineLatest(retrofitInterface, lang, market,
                Function3<RetrofitSearchFoodsCookingInterface, String, String, Single<RecipesSearchRecipes>> { rsfci, langValue, marketValue ->
                    this@SearchFoodsCookingRemoteDataSourceImpl.callSearchFoodsCooking(rsfci, langValue, marketValue, appliances, recipesGateway)
                })
                .firstOrError()
                .flatMap { it }
                .map { searchRecipe ->
                    searchRecipe.recipes?.map {
                        // A null recipe list in the response gives an empty list rather than an
                        // error.
                        RecipesUtils.transformToRecipe(it)
                    } ?: emptyList()
                }
    }

    override fun getFoodCookingFacet(quantityGram: Int, name: String, domains: Set<String>): Single<RecipesFacetKey> {
        val lang = gateway.getLang()
        val market = gateway.getMarket()

        // Uses the same combine-then-first pattern as searchFoodsCooking, but returns the facet
        // response without any mapping.
        return Observable.combineLatest(retrofitInterface, lang, market,
                Function3<RetrofitSearchFoodsCookingInterface, String, String, Single<RecipesFacetKey>> { rsfci, langValue, marketValue ->
                    this@SearchFoodsCookingRemoteDataSourceImpl.callGetFoodsCookingFacet(rsfci, langValue, marketValue, quantityGram, name, domains)
                })
                .firstOrError()
                .flatMap { it }
    }

    private fun callSearchFoodsCooking(retrofitInterface: RetrofitSearchFoodsCookingInterface, lang: String, market: String, appliances: Set<Appliance>?, recipesGateway: RecipesGateway): Single<RecipesSearchRecipes> {
        // Makes one request for page 0 with up to 1000 results, and fetches nothing past that
        // size.
        val page = 0;
        val pageSize = 1000

        val searchBody = SearchBodyBuilder.searchForFoodCooking(lang, market, appliances, recipesGateway).build()

        return retrofitInterface.searchFoodsCookingRecipes(lang,
                market,
                page,
                pageSize,
                RecipesQueryGroupBy.MARKETING_FOOD.value,
                searchBody)
    }

    private fun callGetFoodsCookingFacet(retrofitInterface: RetrofitSearchFoodsCookingInterface, lang: String, market: String, quantityGram: Int, name: String, domains: Set<String>): Single<RecipesFacetKey> {
        // The gram quantity is sent as its decimal string, so 250 becomes "250".
        return retrofitInterface.getFoodCookingFacetKeyForYield(lang,
                market,
                SearchBodyBuilder.searchForFoodCookingFacet(lang, market, name, quantityGram.toString(), domains).build())
    }
}
