package com.zensavo.modrecipes.api.beans.search.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Field filters that one nested item of a recipe (e.g. one ingredient) must match together.
 *
 * @property fieldFilters the filters, on field paths of the nested item
 */
data class RecipesNestedFieldFiltersGroup(
    @SerializedName("fieldFilters")
    var fieldFilters: MutableList<RecipesFieldFilter> = mutableListOf()
) : Serializable
