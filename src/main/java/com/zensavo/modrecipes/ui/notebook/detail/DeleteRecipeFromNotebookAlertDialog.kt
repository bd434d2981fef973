/*
 * Builds a themed confirmation dialog for removing some number of recipes, with title and message
 * plural forms chosen from recipesCount. Confirming runs the stored action and then closes the
 * dialog, and cancelling only closes it.
 */
package com.zensavo.modrecipes.ui.notebook.detail

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.zensavo.modrecipes.ui.R

class DeleteRecipeFromNotebookAlertDialog(
    context: Context,
    recipesCount: Int,
    private val onDeleteRecipeClicked: () -> Unit
) : AlertDialog.Builder(context, R.style.GSDialogTheme) {

    init {
        // The count is used both to pick the plural form and as the format argument, so 3 picks
        // the form for 3 and fills in 3.
        val title = context.resources.getQuantityString(
            R.plurals.recipes_notebook_delete_dialog_title,
            recipesCount,
            recipesCount
        )
        setTitle(title)

        // The count here only selects the plural form and is not passed as a format argument.
        val message = context.resources.getQuantityString(
            R.plurals.recipes_notebook_delete_dialog_message,
            recipesCount
        )
        setMessage(message)

        setNegativeButton(R.string.common_notebook_detail_list_recipes_deletion_confirmation_cancel_button) { dialog, _ ->
            dialog.dismiss()
        }

        setPositiveButton(R.string.common_notebook_detail_list_recipes_deletion_confirmation_validate_button) { dialog, _ ->
            onDeleteRecipeClicked()

            dialog.dismiss()
        }
    }
}
