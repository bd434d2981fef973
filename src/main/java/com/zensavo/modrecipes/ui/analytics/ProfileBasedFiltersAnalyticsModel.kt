package com.zensavo.modrecipes.ui.analytics

import com.google.gson.annotations.SerializedName
import com.zensavo.modrecipes.api.beans.search.body.RecipesProfileBasedFilters

/**
 * The profile filters of a search, as the search event reports them.
 */
data class ProfileBasedFiltersAnalyticsModel(
    @SerializedName("kitchenwares")
    val kitchenwares: Boolean,
    @SerializedName("excluded_foods")
    val excludedFoods: Boolean
)

fun toAnalyticsModel(profileBasedFilters: RecipesProfileBasedFilters): ProfileBasedFiltersAnalyticsModel =
    ProfileBasedFiltersAnalyticsModel(profileBasedFilters.kitchenwares, profileBasedFilters.excludedFoods)
