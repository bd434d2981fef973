/*
 * Builds an alert dialog with the shared error title and message and a single positive button. The
 * button reads quit for a fatal error and ok otherwise, runs the given callback and then dismisses
 * the dialog. Callers still create and show the dialog from this builder.
 */
package com.zensavo.modrecipes.ui.widget.errordialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zensavo.modrecipes.ui.R

/**
 * [AlertDialog.Builder] displaying a generic error dialog.
 */
class GenericErrorAlertDialogBuilder(context: Context,
                                     isErrorFatal: Boolean,
                                     private val onPositiveButtonClick: () -> Unit = {}
) : AlertDialog.Builder(context, R.style.GSDialogTheme) {

    init {
        setTitle(R.string.recipes_generic_error_dialog_title)
        setMessage(R.string.recipes_generic_error_dialog_message)
        val positiveButtonText = if (isErrorFatal) {
            R.string.recipes_generic_error_dialog_positive_button_quit
        } else {
            R.string.recipes_generic_error_dialog_positive_button_ok
        }
        // The callback runs before dismiss; with the default empty callback, the button only
        // closes the dialog.
        setPositiveButton(positiveButtonText) { dialogInterface: DialogInterface, _: Int ->
            onPositiveButtonClick()
            dialogInterface.dismiss()
        }
    }
}
