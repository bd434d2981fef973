/*
 * Builds a themed confirmation dialog. The positive button runs the given action and then
 * dismisses, while the negative button only dismisses. Callers still have to call show() on the
 * builder.
 */
package com.zensavo.modrecipes.ui.notebook.detail

import android.app.AlertDialog
import android.content.Context

import com.zensavo.modrecipes.ui.R

class DeleteNotebookAlertDialog(
    context: Context,
    onDeleteNotebookClicked: () -> Unit
) : AlertDialog.Builder(context, R.style.GSDialogTheme) {

    init {
        val title = context.getString(R.string.common_notebook_deletion_confirmation_title)
        val message = context.getString(R.string.common_notebook_deletion_confirmation_message)

        setTitle(title)
        setMessage(message)

        setNegativeButton(R.string.common_notebook_deletion_confirmation_cancel_button) { dialog, _ ->
            dialog.dismiss()
        }

        // The action is captured by this listener rather than stored, and it runs before the
        // dismiss.
        setPositiveButton(R.string.common_notebook_deletion_confirmation_validate_button) { dialog, _ ->
            onDeleteNotebookClicked.invoke()
            dialog.dismiss()
        }
    }
}
