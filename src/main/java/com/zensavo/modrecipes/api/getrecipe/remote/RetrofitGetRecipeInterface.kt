package com.zensavo.modrecipes.api.getrecipe.remote

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RetrofitGetRecipeInterface {

    /**
     * A null header or query parameter is not sent.
     */
    @GET("/common-api/v3/recipe/{variantId}/")
    fun getRecipe(
        @Header("Authorization") authorization: String?,
        @Path("variantId") variantId: String,
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("applianceGroup") applianceGroupId: String?,
        @Query("status") status: String
    ): Single<RecipesRecipe>

    /**
     * Deletes the signed-in user's own recipe; a null header or query parameter is not sent.
     */
    @DELETE("/common-api/v3/user/recipes/{functionalId}")
    fun deleteRecipe(
        @Header("Authorization") authorization: String?,
        @Path("functionalId") functionalId: String,
        @Query("applianceGroup") applianceGroupId: String?,
        @Query("status") status: String
    ): Completable
}
