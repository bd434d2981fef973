package com.zensavo.modrecipes.ui.recipe.detail.statebutton

import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker.PictureKeys
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker.StringKeys
import com.zensavo.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.UpdateType
import com.zensavo.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.ViewType
import io.reactivex.Observable
import timber.log.Timber

/**
 * The start/stop item of the toolbar: on a phone it shows once the header (and its floating
 * button) is collapsed, on a tablet always; its icon and title follow the recipe's state.
 */
class RecipeStateMenuButtonManager(
    private val listener: RecipeStateViewUpdateListener,
    private val resourcePicker: RecipeDetailResourcePicker,
    private val isTablet: Boolean,
    isToolbarCollapsed: Observable<Boolean>
) : RecipeStateButtonManager {

    private var isCollapsed = false
    private var lastSettings: RecipeStateButtonsManager.UpdateStateSettings? = null

    init {
        // the app bar reports its offset at each layout: only a change of state updates the item
        isToolbarCollapsed.distinctUntilChanged().subscribe({ collapsed ->
            isCollapsed = collapsed
            lastSettings?.let { updateState(it) }
        }, Timber::e)
    }

    override fun updateState(settings: RecipeStateButtonsManager.UpdateStateSettings) {
        lastSettings = settings
        val inProgress = settings.isCurrentRecipeInProgress
        val icon = if (inProgress) PictureKeys.RecipeDetail.Stop.Icon else PictureKeys.RecipeDetail.Play.Icon
        val title = if (inProgress) StringKeys.RecipeDetail.Stop else StringKeys.RecipeDetail.Play
        listener.updateRecipeStateViews(ViewType.TOGGLE_RECIPE_MENU_ITEM, UpdateType.ImageResource(resourcePicker.get(icon)))
        listener.updateRecipeStateViews(ViewType.TOGGLE_RECIPE_MENU_ITEM, UpdateType.Title(resourcePicker.get(title)))
        listener.updateRecipeStateViews(ViewType.TOGGLE_RECIPE_MENU_ITEM, UpdateType.Enabling(settings.isEnabled))
        listener.updateRecipeStateViews(ViewType.TOGGLE_RECIPE_MENU_ITEM, UpdateType.Visibility(settings.isVisible && (isTablet || isCollapsed)))
    }
}
