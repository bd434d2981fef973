package com.zensavo.modrecipes.api.beans.search.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Filters the search takes from the user's profile. All off by default.
 *
 * @property kitchenwares keep only recipes whose kitchenware the user declared owning
 * @property excludedFoods leave out recipes with a food the user dislikes
 * @property userKitchenwares the keys of the kitchenware the user declared owning, that
 * [kitchenwares] keeps to
 * @property userExcludedFoods the keys of the foods the user dislikes, that [excludedFoods] leaves
 * out
 */
data class RecipesProfileBasedFilters(
    @SerializedName("kitchenwares")
    var kitchenwares: Boolean = false,
    @SerializedName("excludedFoods")
    var excludedFoods: Boolean = false,
    @SerializedName("userKitchenwares")
    var userKitchenwares: List<String> = emptyList(),
    @SerializedName("userExcludedFoods")
    var userExcludedFoods: List<String> = emptyList()
) : Serializable
