package com.zensavo.modrecipes.ui.recipe.detail.statebutton

import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker.PictureKeys
import com.zensavo.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.UpdateType
import com.zensavo.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.ViewType

/**
 * The floating start/stop button: the play picture before the start, the stop picture while the
 * recipe is in progress. It shows on phones and tablets alike.
 */
class RecipeStateFabButtonManager(
    private val listener: RecipeStateViewUpdateListener,
    private val resourcePicker: RecipeDetailResourcePicker,
    isTablet: Boolean
) : RecipeStateButtonManager {

    override fun updateState(settings: RecipeStateButtonsManager.UpdateStateSettings) {
        val picture = if (settings.isCurrentRecipeInProgress) PictureKeys.RecipeDetail.Stop.Picture else PictureKeys.RecipeDetail.Play.Picture
        listener.updateRecipeStateViews(ViewType.FLOATING_ACTION_BUTTON, UpdateType.ImageResource(resourcePicker.get(picture)))
        listener.updateRecipeStateViews(ViewType.FLOATING_ACTION_BUTTON, UpdateType.Enabling(settings.isEnabled))
        listener.updateRecipeStateViews(ViewType.FLOATING_ACTION_BUTTON, UpdateType.Visibility(settings.isVisible))
    }
}
