/*
 * Turns choices made in a recipe tile's add menu into tracking events. Each choice carries its own
 * action value.
 */
package com.zensavo.modrecipes.ui.widget.tile.mealplanning.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * What the user chose in a recipe tile's add menu.
 */
sealed class RecipeTileAddAnalyticsCustomEvent(val action: String) {
    object RecipeTileAddNotebook : RecipeTileAddAnalyticsCustomEvent("recipe_tile_add_notebook")
    object RecipeTileAddMeal : RecipeTileAddAnalyticsCustomEvent("recipe_tile_add_meal")
}

/**
 * Every choice is sent as the same button-touch event, and only the "action" parameter tells them
 * apart.
 */
fun RecipeTileAddAnalyticsCustomEvent.toCustomEvent(): GSEvent =
    GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS").apply { parameters["action"] = action }
