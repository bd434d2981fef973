package com.zensavo.modrecipes.ui.analytics.events.tile

import com.zensavo.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

/**
 * A tile of the user's creations was touched: to create a recipe or to edit one.
 */
class MyCreationsTileTouchedEvent(action: MyCreationsTileActions) : RecipesUiButtonTouchInsideEvent(action.value) {

    enum class MyCreationsTileActions(val value: String) {
        TILE_CREATE_ACTION_VALUE("my_creations_tile_create"),
        TILE_EDIT_ACTION_VALUE("my_creations_tile_edit")
    }
}
