package com.zensavo.cookeat.shoppinglist.repository.datasource.remote

import com.zensavo.cookeat.shoppinglist.repository.datasource.remote.model.DcpShoppingListRecipe
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The content platform's recipe, for its ingredients.
 */
internal interface RetrofitShoppingListRecipeInterface {

    @GET("/common-api/v3/recipe/{variantId}/")
    fun getRecipe(
        @Path("variantId") recipeVariantId: String,
        @Query("lang") lang: String,
        @Query("market") market: String
    ): Single<DcpShoppingListRecipe>
}
