package com.zensavo.modrecipes.ui.analytics.events.notebook

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Recipes were removed from a notebook: the notebook's id and the recipes' ids (a JSON list).
 */
class NotebookDeleteRecipeEvent : GSEventImpl("NOTEBOOK_DELETE_RECIPE", "DATATRACKING_SEBANALYTICS") {
    var notebookId: String by parameters
    var recipeList: String by parameters
}
