package com.zensavo.modrecipes.api.recommendation.remote.model

import com.google.gson.annotations.SerializedName
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * Recipes the content platform recommends.
 */
data class RecipesRecommendationBody(
    @SerializedName("recipes")
    var recipes: MutableList<RecipesRecipe> = mutableListOf()
)
