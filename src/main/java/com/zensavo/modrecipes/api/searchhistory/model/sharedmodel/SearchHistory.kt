package com.zensavo.modrecipes.api.searchhistory.model.sharedmodel

import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody

/**
 * A search the user made: its text, the search body it ran with and when (epoch milliseconds).
 */
data class SearchHistory(
    val query: String,
    val recipesSearchBody: RecipesSearchBody?,
    val date: Long
)
