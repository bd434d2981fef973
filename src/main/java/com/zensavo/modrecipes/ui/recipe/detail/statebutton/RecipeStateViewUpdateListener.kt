/*
 * Defines how recipe state views get changed. A caller names the target view (floating action
 * button or toggle menu item) and one update variant carrying a resource ID, elevation or flag,
 * and the implementer applies it.
 */
package com.zensavo.modrecipes.ui.recipe.detail.statebutton

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

interface RecipeStateViewUpdateListener {
    /**
     * Each variant holds a single value, so one call changes one property. Because the class is
     * sealed, a `when` over it can be exhaustive.
     */
    sealed class UpdateType {
        class Title(@StringRes val stringResourceId: Int) : UpdateType()
        class BackgroundColor(@AttrRes val backgroundColorAttrResourceId: Int) : UpdateType()
        class Elevation(val elevation: Float) : UpdateType()
        class ImageResource(@DrawableRes val imageResourceId: Int) : UpdateType()
        class AnchorId(@IdRes val anchorId: Int) : UpdateType()
        class Visibility(val isVisible: Boolean) : UpdateType()
        class Enabling(val isEnabled: Boolean) : UpdateType()
    }

    enum class ViewType {
        FLOATING_ACTION_BUTTON,
        TOGGLE_RECIPE_MENU_ITEM
    }

    fun updateRecipeStateViews(viewType: ViewType, updateType: UpdateType)
}
