package com.zensavo.modrecipes.api.getrecipe.remote

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RetrofitGetRecipeInterface {

    /**
     * A null query parameter is not sent.
     */
    @GET("/common-api/v3/recipe/{variantId}/")
    fun getRecipe(
        @Path("variantId") variantId: String,
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("applianceGroup") applianceGroupId: String?,
        @Query("status") status: String
    ): Single<RecipesRecipe>
}
