package com.zensavo.modrecipes.api.recommendation.remote

import com.zensavo.modrecipes.api.recommendation.remote.model.RecipesRecommendationBody
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface for the recommendation API.
 */
interface RetrofitRecommendationInterface {

    /**
     * Get the recommended recipes.
     *
     * @param privacyLevels the privacy levels of the recipes, comma-separated (e.g. "PUBLIC")
     */
    @GET("/common-api/v3/recommendation/recipes")
    fun getRecommendedRecipes(@Query("lang") lang: String, @Query("market") market: String,
                              @Query("privacyLevels") privacyLevels: String): Single<RecipesRecommendationBody>

    /**
     * Get the recipe suggested today: an empty list when there is none.
     */
    @GET("/common-api/v3/recommendation/suggestion")
    fun getSuggestionRecipe(@Query("lang") lang: String, @Query("market") market: String,
                            @Query("privacyLevels") privacyLevels: String): Single<RecipesRecommendationBody>
}
