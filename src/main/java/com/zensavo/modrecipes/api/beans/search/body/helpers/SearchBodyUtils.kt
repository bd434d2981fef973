package com.zensavo.modrecipes.api.beans.search.body.helpers

import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType

/**
 * Reads what a search body asks for.
 */
object SearchBodyUtils {

    /**
     * Field filters every search body has, that the user does not choose.
     */
    private val TECHNICAL_FIELDS = setOf(
        "lang.key", "market.key", "classifications.key_FOOD_COOKING", "status.key", "id.sourceSystem.key"
    )

    /**
     * The sort the body asks for: its chosen sort, else the one its first sort param names, else
     * the default sort.
     */
    @JvmStatic
    fun getActiveSort(searchBody: RecipesSearchBody): RecipesSearchSortType =
        searchBody.sortType
            ?: searchBody.sort?.firstOrNull()?.key?.let { RecipesSearchSortType.fromStringValue(it) }
            ?: RecipesSearchSortType.getDefaultSortType()

    /**
     * Whether the user filtered the body: a field filter of their own (the privacy level counts
     * only when it is not the one user recipes imply), a facet, an ingredient or a profile filter.
     */
    @JvmStatic
    fun hasActiveFilters(searchBody: RecipesSearchBody, isUgcEnabled: Boolean): Boolean {
        val defaultPrivacyLevels = if (isUgcEnabled) setOf("PUBLIC", "COMMUNITY") else setOf("PUBLIC")
        val userFieldFilters = searchBody.fieldFilters.filter { filter ->
            filter.field !in TECHNICAL_FIELDS && filter.field != "applianceGroups.reference.key" &&
                !(filter.field == "privacyLevel.key" && filter.values == defaultPrivacyLevels)
        }
        return userFieldFilters.isNotEmpty() || searchBody.facetFilters.isNotEmpty() ||
            searchBody.ingredientsSelectedNestedFieldFiltersGroups.isNotEmpty() ||
            searchBody.profileBasedFilters.excludedFoods
    }
}
