package com.zensavo.modrecipes.api.mycreations.remote

import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipe
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The content platform's recipes of the signed-in user: their creations (of a status) or their
 * personalized adaptations, in the search's answer form.
 */
interface RetrofitUserRecipesInterface {

    @GET("common-api/v3/user/recipes")
    fun getUserRecipes(
        @Header("Authorization") authorization: String?,
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("status") status: String?,
        @Query("personalizedAdaptation") personalizedAdaptation: Boolean
    ): Single<RecipesSearchRecipes>

    /**
     * Makes the user a personalized adaptation of the recipe variant `variantId` of the [body],
     * named `title` when given; answers it in the search's form.
     */
    @POST("common-api/v3/user/recipes/personalized-adaptations")
    fun createPersonalizedAdaptation(
        @Header("Authorization") authorization: String?,
        @Body body: Map<String, String>
    ): Single<RecipesSearchRecipe>
}
