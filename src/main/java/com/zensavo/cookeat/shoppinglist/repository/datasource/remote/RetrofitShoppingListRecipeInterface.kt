package com.zensavo.cookeat.shoppinglist.repository.datasource.remote

import com.zensavo.cookeat.shoppinglist.repository.datasource.remote.model.DcpShoppingListRecipe
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The content platform's recipe, for its ingredients.
 */
internal interface RetrofitShoppingListRecipeInterface {

    /**
     * A null header or status is not sent.
     */
    @GET("/common-api/v3/recipe/{variantId}/")
    fun getRecipe(
        @Header("Authorization") authorization: String?,
        @Path("variantId") recipeVariantId: String,
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("status") status: String?
    ): Single<DcpShoppingListRecipe>
}
