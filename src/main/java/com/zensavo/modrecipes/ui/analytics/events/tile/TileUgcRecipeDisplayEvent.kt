package com.zensavo.modrecipes.ui.analytics.events.tile

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The tile inviting to create a recipe was shown in a recipes list.
 */
class TileUgcRecipeDisplayEvent : GSEventImpl("TILE_DISPLAYED", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["action"] = "tile_ugc_recipe"
    }
}
