package com.zensavo.modrecipes.ui.recipe.listener

/**
 * Asks the screen of a recipe tile for the sheet of one of its actions.
 */
interface ShowBottomSheetListener {

    /**
     * The tile's bookmark: the notebooks sheet of the recipe.
     */
    fun onShowNotebookBottomSheetRequested(topRecipeId: String, variantId: String)

    /**
     * The tile's add action: the sheet of what the recipe can be added to.
     */
    fun onAddRecipeRequested(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean)
}
