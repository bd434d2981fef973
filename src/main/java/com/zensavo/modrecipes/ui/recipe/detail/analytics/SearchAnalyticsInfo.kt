package com.zensavo.modrecipes.ui.recipe.detail.analytics

/**
 * The search a recipe was opened from, as analytics events carry it: the query id and the
 * recipe's position in the results ("" and -1 outside a search).
 */
data class SearchAnalyticsInfo(val queryId: String, val searchPosition: Int)
