/*
 * Tile notebook-add button event; unlike the shared button base, query_id and position exist only
 * if the caller invokes the matching setters after construction.
 */
package com.zensavo.modrecipes.ui.analytics.events.notebook

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Analytics event for the tile notebook add action.
 */
class RecipeTileNotebookAddButtonEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {

    init {
        parameters["action"] = "recipe_tile_notebook_recipe_add"
    }

    fun addQueryIdParameter(queryId: String) {
        parameters["query_id"] = queryId
    }

    fun addRecipeSearchPositionParameter(position: Int) {
        parameters["position"] = position
    }
}
