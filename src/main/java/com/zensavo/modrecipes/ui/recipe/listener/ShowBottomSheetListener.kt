package com.zensavo.modrecipes.ui.recipe.listener

/**
 * Asked by a recipe tile to open the notebooks sheet or the add (meal, notebook) sheet of its
 * recipe.
 */
interface ShowBottomSheetListener {
    fun onShowNotebookBottomSheetRequested(topRecipeId: String, variantId: String)

    fun onAddRecipeRequested(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean)
}
