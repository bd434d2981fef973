package com.zensavo.modrecipes.api.beans.search.body

import com.google.gson.annotations.SerializedName
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import java.io.Serializable

/**
 * Body of a recipes search: what the results must match, which facets and fields to return and
 * how to sort them. Two bodies are equal when all their filters, lists and sort are equal.
 *
 * @property fieldFilters filters on a field path of the recipes (all must match)
 * @property facetFilters filters on a facet value (one of those of a facet must match, each facet must)
 * @property ingredientsSelectedNestedFieldFiltersGroups groups of filters that one nested item of
 * a recipe (an ingredient) must match together, one group per selected ingredient
 * @property profileBasedFilters filters taken from the user's profile
 * @property facetList facets whose value counts the search must return
 * @property fieldList fields of the recipes the search must return (all when empty)
 * @property sort sort of the results, in order of precedence; the server's default when null
 * @property sortType the sort the user chose, that [sort] sends; not sent to the server
 */
data class RecipesSearchBody(
    @SerializedName("fieldFilters")
    var fieldFilters: MutableList<RecipesFieldFilter> = mutableListOf(),
    @SerializedName("facetFilters")
    var facetFilters: MutableList<RecipesFacetFilter> = mutableListOf(),
    @SerializedName("ingredientsSelectedNestedFieldFiltersGroups")
    var ingredientsSelectedNestedFieldFiltersGroups: MutableList<RecipesNestedFieldFiltersGroup> = mutableListOf(),
    @SerializedName("profileBasedFilters")
    var profileBasedFilters: RecipesProfileBasedFilters = RecipesProfileBasedFilters(),
    @SerializedName("facetList")
    var facetList: MutableList<String> = mutableListOf(),
    @SerializedName("fieldList")
    var fieldList: MutableList<String> = mutableListOf(),
    @SerializedName("sort")
    var sort: MutableList<RecipesSortParams>? = null,
    @Transient
    var sortType: RecipesSearchSortType? = null
) : Serializable
