package com.zensavo.modrecipes.api.searchhistory.model.sharedmodel

import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import java.util.Date

/**
 * A search the user made: its text, the search body it was made with, and when.
 */
data class SearchHistory(
    val query: String,
    val searchBody: RecipesSearchBody,
    val date: Date
)
