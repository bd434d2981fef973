package com.zensavo.modrecipes.ui.recipes

/**
 * Carries no data; it only signals that newly loaded recipes were shown.
 */
interface OnRecipesShownListener {

    /**
     * Notify when new recipes are loaded.
     */
    fun onRecipesShown()
}
