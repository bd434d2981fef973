/*
 * Keeps search analytics state in plain in-memory fields: a query id that each generateNewQueryId
 * call replaces with a random UUID, a flag for being in a search, and a recipe position.
 */
package com.zensavo.modrecipes.api.search.analytics

import java.util.UUID

/**
 * Keeps the search analytics state in memory, for the life of the app.
 */
class SearchAnalyticsRepositoryImpl : SearchAnalyticsRepository {

    override var currentQueryId: String = ""
        private set

    private var inSearch = false

    /**
     * Stays at -1 until a position is set.
     */
    private var recipePosition = -1

    override val isInSearch: Boolean
        get() = inSearch

    override fun generateNewQueryId() {
        currentQueryId = UUID.randomUUID().toString()
    }

    override fun setIsInSearch(isInSearch: Boolean) {
        inSearch = isInSearch
    }

    override fun getRecipePosition(): Int = recipePosition

    override fun setRecipePosition(position: Int) {
        recipePosition = position
    }
}
