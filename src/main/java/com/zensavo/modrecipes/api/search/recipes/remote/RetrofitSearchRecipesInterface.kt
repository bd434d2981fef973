/*
 * Declares the Retrofit POST of a recipe search to the content platform. Language, market, paging,
 * text and the two ownership flags go in the query string, the search body is the request body,
 * and the Authorization header is optional.
 */
package com.zensavo.modrecipes.api.search.recipes.remote

import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Visible only inside this module.
 */
internal interface RetrofitSearchRecipesInterface {

    /**
     * A null query parameter or header is not sent.
     */
    @POST("/common-api/v3/search/recipes")
    fun searchRecipes(
        @Header("Authorization") authorization: String?,
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("text") searchText: String?,
        @Query("myCreations") myCreations: Boolean?,
        @Query("personalizedAdaptations") personalizedAdaptations: Boolean?,
        @Body searchBody: RecipesSearchBody
    ): Single<RecipesSearchRecipes>
}
