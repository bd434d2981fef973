/*
 * Turns a play or stop click into an action object tagged with the button's location and hands it
 * to the listener given at construction. The connection type is fixed per instance and decides
 * what play means: IOT pushes the recipe, and anything else starts it.
 */
package com.zensavo.modrecipes.ui.recipe.detail.picker

import com.zensavo.modrecipes.api.beans.ConnectionType
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailPlayButtonActionPicker.PlayButtonAction
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailPlayButtonActionPicker.StopButtonAction

/**
 * Default implementation for [RecipeDetailPlayButtonActionPicker]
 */
class DefaultRecipeDetailPlayButtonActionPicker(
        private val connectionType: ConnectionType,
        private val playListener: (PlayButtonAction) -> Unit,
        private val stopListener: (StopButtonAction) -> Unit
) : RecipeDetailPlayButtonActionPicker {

    override fun onPlayButtonClicked(buttonLocation: ButtonLocation) {
        // Every non-IOT connection type, including any added to ConnectionType later, falls to
        // StartRecipe.
        when (connectionType) {
            ConnectionType.IOT -> {
                playListener.invoke(PlayButtonAction.PushRecipe(buttonLocation))
            }
            else -> {
                playListener.invoke(PlayButtonAction.StartRecipe(buttonLocation))
            }
        }
    }

    override fun onStopButtonClicked(buttonLocation: ButtonLocation) {
        stopListener.invoke(StopButtonAction.StopRecipe(buttonLocation))
    }
}
