package com.zensavo.modrecipes.ui.recipe.sbs.addon

import com.zensavo.modrecipes.api.beans.ConnectionType

/**
 * The appliance an addon drives: how it is connected and whether a recipe is being sent to it.
 */
interface AddonAppliance {
    val connectionType: ConnectionType
    val isTransferring: Boolean
}
