/*
 * Declares the two Retrofit POST endpoints used for food-cooking search. Each sends lang and
 * market as query parameters and a RecipesSearchBody as the request body, and returns an Rx
 * Single. Both paths begin with a slash, so Retrofit resolves them from the base URL's host root
 * and ignores any path in the base URL.
 */
package com.zensavo.modrecipes.api.search.foodscooking.remote

import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.beans.search.facet.foodcooking.RecipesFacetKey
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface RetrofitSearchFoodsCookingInterface {
    @POST("/common-api/v3/search/recipes")
    fun searchFoodsCookingRecipes(@Query("lang") lang: String,
                                  @Query("market") market: String,
                                  @Query("page") page: Int,
                                  @Query("size") size: Int,
                                  @Query("groupBy") groupBy: String,
                                  @Body searchBody: RecipesSearchBody): Single<RecipesSearchRecipes>

    /**
     * Returns one facet key instead of a page of recipes, and takes no paging or grouping
     * parameters.
     */
    @POST("/common-api/recipes/facet/yield")
    fun getFoodCookingFacetKeyForYield(@Query("lang") lang: String,
                                       @Query("market") market: String,
                                       @Body searchBody: RecipesSearchBody): Single<RecipesFacetKey>
}
