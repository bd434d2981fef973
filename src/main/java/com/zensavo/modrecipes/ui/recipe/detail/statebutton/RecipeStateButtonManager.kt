package com.zensavo.modrecipes.ui.recipe.detail.statebutton

/**
 * Keeps one start/stop button of the recipe detail in step with the recipe's state.
 */
interface RecipeStateButtonManager {
    fun updateState(settings: RecipeStateButtonsManager.UpdateStateSettings)
}
