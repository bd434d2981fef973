package com.zensavo.modrecipes.ui.analytics.events.notebook

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * A recipe was removed from notebooks (their ids, a JSON list).
 */
class NotebookUnFavoriteRecipeEvent : GSEventImpl("NOTEBOOK_UNFAVORITE_RECIPE", "DATATRACKING_SEBANALYTICS") {
    var notebookList: String by parameters
    var recipeId: String by parameters
}
