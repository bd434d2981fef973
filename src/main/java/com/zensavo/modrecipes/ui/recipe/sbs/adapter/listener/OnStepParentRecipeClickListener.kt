package com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener

/**
 * Interface used to deal with the parent recipe click by the user.
 */
internal interface OnStepParentRecipeClickListener {
    /**
     * Listener invoked when the parent recipe is clicked by the user.
     */
    fun onParentRecipeClick()
}
