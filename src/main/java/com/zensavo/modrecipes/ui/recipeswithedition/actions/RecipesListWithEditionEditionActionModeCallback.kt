/*
 * Provides the contextual action bar for deleting selected recipes. It inflates one delete item
 * with a tinted trash icon and keeps that item always visible. It hands the delete click, and the
 * end of the mode, to the listener, which owns the selection and the deletion.
 */
package com.zensavo.modrecipes.ui.recipeswithedition.actions

import android.content.Context
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.ActionMode

import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.ui.R

class RecipesListWithEditionEditionActionModeCallback(
    private val context: Context,
    private val listener: DeleteActionModeCallbackListener
) : ActionMode.Callback {

    interface DeleteActionModeCallbackListener {
        fun onDeleteActionItemClicked()
        fun onDestroyActionMode()
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.menu_recipes_list_with_edition_deletion, menu)
        val deleteMenuItem = menu.findItem(R.id.action_delete)
        // The icon is tinted with the theme's reverse content color attribute, resolved against
        // the context that was passed in.
        deleteMenuItem.icon =
            CharteUtils.getTintedDrawable(context, R.drawable.ic_trash, R.attr.gs_content_color_reverse)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        val deleteMenuItem = menu.findItem(R.id.action_delete)
        deleteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                listener.onDeleteActionItemClicked()
                // Returning true marks the click as handled. Any other id returns false, so the
                // click is left to default handling.
                return true
            }
            else -> return false
        }
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        listener.onDestroyActionMode()
    }

}
