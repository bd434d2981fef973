/*
 * Builds an alert dialog from three strings that newInstance stores in the fragment's arguments
 * under the ARG_ keys. onCreateDialog reads them back each time the dialog is created, so the
 * texts return when the system recreates the fragment from its saved arguments.
 */
package com.zensavo.moduser.ui.view.rcu.widget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * An error told to the user: a title, a message and a button that closes it.
 */
class ErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException if the fragment has no arguments, so create it through
        // newInstance rather than the bare constructor.
        val arguments = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARG_TITLE))
            .setMessage(arguments.getString(ARG_MESSAGE))
            .setPositiveButton(arguments.getString(ARG_BUTTON), null)
            .create()
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_BUTTON = "ARG_BUTTON"

        fun newInstance(title: String, message: String, button: String): ErrorDialogFragment =
            ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_BUTTON, button)
                }
            }
    }
}
