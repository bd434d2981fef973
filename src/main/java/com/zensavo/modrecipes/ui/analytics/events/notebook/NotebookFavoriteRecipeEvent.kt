package com.zensavo.modrecipes.ui.analytics.events.notebook

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * A recipe was added to notebooks (their ids, a JSON list); in a search, with its query id and
 * the recipe's position in the results.
 */
class NotebookFavoriteRecipeEvent : GSEventImpl("NOTEBOOK_FAVORITE_RECIPE", "DATATRACKING_SEBANALYTICS") {
    var notebookList: String by parameters
    var recipeId: String by parameters
    var searchQueryId: String by parameters
    var recipeSearchPosition: Int by parameters
}
