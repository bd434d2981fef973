package com.zensavo.modrecipes.api.beans.search.body

import com.google.gson.annotations.SerializedName
import com.zensavo.modrecipes.api.beans.get.RecipesPack

/**
 * Result of a packs search.
 *
 * @property packs the packs found
 */
data class RecipesPacksBody(
    @SerializedName("packs")
    var packs: MutableList<RecipesPack> = mutableListOf()
)
