package com.zensavo.modrecipes.ui.recipe.detail.picker

/**
 * A Button location
 */
enum class ButtonLocation {
    /**
     * Carried unchanged into every play and stop action, so listeners know which button fired.
     */
    TOOLBAR,
    FAB,
    SBS
}
