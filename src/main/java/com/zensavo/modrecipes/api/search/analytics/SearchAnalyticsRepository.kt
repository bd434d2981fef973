package com.zensavo.modrecipes.api.search.analytics

/**
 * What the search analytics events say of the current search: its query id, whether the user is
 * in a search, and the position of the recipe last opened from its results.
 */
interface SearchAnalyticsRepository {

    /**
     * The id of the current search query; empty until one is generated.
     */
    val currentQueryId: String

    val isInSearch: Boolean

    /**
     * Starts a new query: a new random id.
     */
    fun generateNewQueryId()

    fun setIsInSearch(isInSearch: Boolean)

    /**
     * The position of the recipe last opened from the results; -1 when none was.
     */
    fun getRecipePosition(): Int

    fun setRecipePosition(position: Int)
}
