/*
 * Applies one visual update to the recipe state controls, either the floating action button or the
 * toggle-recipe menu item. It dispatches first on the kind of update (enabled state, visibility,
 * anchor, image, elevation, background tint, title) and then on which view the update targets.
 * Pairings the code does not list, such as a title for the button, fall through to a no-op. The
 * class holds no state, so one instance can serve any number of calls.
 */
package com.zensavo.modrecipes.ui.recipe.detail

import android.content.Context
import android.view.MenuItem
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.UpdateType
import com.zensavo.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener.ViewType

class UpdateRecipeStateViewsDelegate {
    /**
     * Declared as an invoke operator so an instance can be called like a function; when the menu
     * item is null every menu-item update is skipped through safe calls.
     */
    operator fun invoke(
        context: Context,
        viewType: ViewType,
        updateType: UpdateType,
        fab: FloatingActionButton,
        toggleRecipeMenuItem: MenuItem?
    ) {
        when (updateType) {
            is UpdateType.Enabling -> {
                val isEnabled = updateType.isEnabled
                // Each inner when ends with an else branch, so any other ViewType values are
                // ignored for that update.
                when (viewType) {
                    ViewType.FLOATING_ACTION_BUTTON -> fab.isEnabled = isEnabled
                    ViewType.TOGGLE_RECIPE_MENU_ITEM -> toggleRecipeMenuItem?.isEnabled = isEnabled
                    else -> Unit
                }
            }
            is UpdateType.Visibility -> {
                val isVisible = updateType.isVisible
                when (viewType) {
                    // Visibility on the button goes through show() and hide(), which animate,
                    // rather than setting a visibility flag as the menu item does.
                    ViewType.FLOATING_ACTION_BUTTON -> if (isVisible) fab.show() else fab.hide()
                    ViewType.TOGGLE_RECIPE_MENU_ITEM -> toggleRecipeMenuItem?.isVisible = isVisible
                    else -> Unit
                }
            }
            is UpdateType.AnchorId -> {
                when (viewType) {
                    ViewType.FLOATING_ACTION_BUTTON -> {
                        // The cast throws ClassCastException unless the button's parent is a
                        // CoordinatorLayout, because only its layout params carry an anchor id.
                        val layoutParams = fab.layoutParams as (CoordinatorLayout.LayoutParams)
                        layoutParams.anchorId = updateType.anchorId
                        // The mutated params are assigned back so the view requests a new layout
                        // with the changed anchor.
                        fab.layoutParams = layoutParams
                    }
                    else -> Unit
                }
            }
            is UpdateType.ImageResource -> {
                val imageResourceId = updateType.imageResourceId
                when (viewType) {
                    ViewType.FLOATING_ACTION_BUTTON -> fab.setImageResource(imageResourceId)
                    ViewType.TOGGLE_RECIPE_MENU_ITEM -> toggleRecipeMenuItem?.setIcon(imageResourceId)
                    else -> Unit
                }
            }
            is UpdateType.Elevation -> {
                when (viewType) {
                    // Elevation applies only to the button; the value is passed straight to
                    // setCompatElevation, which takes pixels.
                    ViewType.FLOATING_ACTION_BUTTON -> fab.setCompatElevation(updateType.elevation)
                    else -> Unit
                }
            }
            is UpdateType.BackgroundColor -> {
                when (viewType) {
                    ViewType.FLOATING_ACTION_BUTTON -> {
                        // The update carries a theme attribute, resolved here to a color resource
                        val colorResId = CharteUtils.getResourceId(context, updateType.backgroundColorAttrResourceId)
                        // Applied as a tint list rather than a single color, so state-specific
                        // colors in the resource still take effect.
                        val color = ContextCompat.getColorStateList(context, colorResId)
                        fab.backgroundTintList = color
                    }
                    else -> Unit
                }
            }
            is UpdateType.Title -> {
                when (viewType) {
                    // Titles apply only to the menu item, which receives a string resource id.
                    ViewType.TOGGLE_RECIPE_MENU_ITEM -> toggleRecipeMenuItem?.setTitle(updateType.stringResourceId)
                    else -> Unit
                }
            }
        }
    }
}
