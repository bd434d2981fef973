package com.zensavo.modrecipes.ui.analytics.events.tile

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The tile inviting to create a recipe was touched.
 */
class TileUgcRecipeButtonEvent : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["action"] = "tile_ugc_recipe"
    }
}
