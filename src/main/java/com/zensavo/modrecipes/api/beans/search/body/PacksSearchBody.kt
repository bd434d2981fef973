package com.zensavo.modrecipes.api.beans.search.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of a packs search.
 *
 * @property fieldFilters filters on a field path of the packs (all must match)
 * @property sort sort of the results, in order of precedence; the server's default when null
 */
data class PacksSearchBody(
    @SerializedName("fieldFilters")
    var fieldFilters: MutableList<RecipesFieldFilter> = mutableListOf(),
    @SerializedName("sort")
    var sort: MutableList<RecipesSortParams>? = null
) : Serializable
