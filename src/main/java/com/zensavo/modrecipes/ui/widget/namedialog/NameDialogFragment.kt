/*
 * Asks the user for one text value, optionally prefilled, through a dialog with a cancel button
 * and a validate button that hands the text to a listener. newInstance stores the optional string
 * resource ids and the current value in the arguments, and onCreateDialog reads them back to build
 * the AlertDialog. A text watcher hides the validate button, and shows the optional error, while
 * the trimmed text is empty. onStart sets the button's first visibility once the dialog is shown.
 * The listener is a plain field set through setOnNewValueListener, and it is not kept in the
 * arguments.
 */
package com.zensavo.modrecipes.ui.widget.namedialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.zensavo.modrecipes.ui.R

/**
 * An int key that is missing means the caller gave no resource for it; getIntFromArguments turns
 * that case into null.
 */
private const val BUNDLE_ARG_TITLE_RESOURCE_ID = "BUNDLE_ARG_TITLE_RESOURCE_ID"
private const val BUNDLE_ARG_MESSAGE_RESOURCE_ID = "BUNDLE_ARG_MESSAGE_RESOURCE_ID"
private const val BUNDLE_ARG_EDITTEXT_HINT_RESOURCE_ID = "BUNDLE_ARG_EDITTEXT_HINT_RESOURCE_ID"
private const val BUNDLE_ARG_EDITTEXT_ERROR_MESSAGE_RESOURCE_ID = "BUNDLE_ARG_EDITTEXT_ERROR_MESSAGE_RESOURCE_ID"
private const val BUNDLE_ARG_CURRENT_VALUE = "BUNDLE_ARG_CURRENT_VALUE"

open class NameDialogFragment : DialogFragment() {
    interface OnButtonClickListener {
        fun onNegativeButtonClick()
        fun onPositiveButtonClick(newValue: String)
    }

    private var onButtonClickListener: OnButtonClickListener? = null
    /**
     * Assigned in onCreateDialog; onStart reads it, so it relies on the dialog having been created
     * before the fragment starts.
     */
    private lateinit var etValue: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.GSDialogTheme).apply {
            // Set button
            setNegativeButton(R.string.recipes_notebook_create_cancel_button_android) { dialog, _ ->
                onButtonClickListener?.onNegativeButtonClick()
                dialog?.dismiss()
            }
            getIntFromArguments(BUNDLE_ARG_TITLE_RESOURCE_ID)?.let {
                setTitle(it)
            }
            getIntFromArguments(BUNDLE_ARG_MESSAGE_RESOURCE_ID)?.let {
                setMessage(it)
            }
        }
        val activity = requireActivity()
        // Get the layout inflater
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.fragment_alertdialog_rename, null)
        builder.setView(view)
        val tilValue = view.findViewById<TextInputLayout>(R.id.tilRename)
        // The hint, like the title and message, is only applied when newInstance received a
        // resource id for it.
        getIntFromArguments(BUNDLE_ARG_EDITTEXT_HINT_RESOURCE_ID)?.let {
            tilValue.hint = activity.getText(it) }
        etValue = view.findViewById(R.id.etValue)
        // The prefilled text is set before the watcher is attached, so it does not trigger the
        // watcher; onStart sets the button state for it instead.
        arguments?.getString(BUNDLE_ARG_CURRENT_VALUE)?.let {
            etValue.setText(it)
        }
        etValue.requestFocus()

        // Set button
        builder.setPositiveButton(R.string.recipes_notebook_create_validate_button_android) { _, _ ->
            onButtonClickListener?.onPositiveButtonClick(etValue.text.toString())
        }
        // Creating the dialog first provides the window on which the keyboard is asked to show for
        // the focused field.
        val alertDialog = builder.create()
        // Display keyboard
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        etValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming means blank input counts as empty: "  " hides the button, while "a "
                // shows it.
                val enableButton = s?.trim()?.isNotEmpty() ?: false
                getPositiveButton()?.visibility = if (enableButton) View.VISIBLE else View.GONE
                if (enableButton) {
                    tilValue.isErrorEnabled = false
                    tilValue.errorIconDrawable = null
                } else {
                    // The error text and icon appear only when an error resource was given;
                    // without one, an empty field just hides the button.
                    getIntFromArguments(BUNDLE_ARG_EDITTEXT_ERROR_MESSAGE_RESOURCE_ID)?.let {
                        tilValue.isErrorEnabled = true
                        tilValue.error = activity.getString(it)
                        tilValue.errorIconDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_alert)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        return alertDialog
    }

    override fun onStart() {
        super.onStart()
        // The positive button exists by the time the dialog is shown, so this applies the
        // visibility that the watcher would otherwise only set after the first edit.
        val enableButton = etValue.text?.toString()?.isNotEmpty() ?: false
        getPositiveButton()?.visibility = if (enableButton) View.VISIBLE else View.GONE
    }

    fun setOnNewValueListener(callback: OnButtonClickListener) {
        this.onButtonClickListener = callback
    }

    private fun getIntFromArguments(argumentKey: String): Int? {
        // getInt returns -1 for a missing key, and that value becomes null, so a stored -1 is also
        // treated as absent.
        return arguments?.getInt(argumentKey, -1)?.takeIf { it != -1 }
    }

    private fun getPositiveButton(): Button? {
        // Returns null until the fragment's dialog exists as an AlertDialog.
        return (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
    }

    companion object {
        val TAG: String = NameDialogFragment::class.java.simpleName

        /**
         * A null resource id leaves its key out of the bundle, so the matching title, message,
         * hint or error is skipped. A null currentValue is stored but then ignored by the let in
         * onCreateDialog.
         */
        fun newInstance(
                @StringRes titleResourceId: Int?,
                @StringRes messageResourceId: Int?,
                @StringRes editTextHintResourceId: Int?,
                @StringRes editTextErrorMessageResourceId: Int? = null,
                currentValue: String? = null
        ): NameDialogFragment {
            val fragment = NameDialogFragment()
            fragment.arguments = Bundle().apply {
                titleResourceId?.let { putInt(BUNDLE_ARG_TITLE_RESOURCE_ID, it) }
                messageResourceId?.let { putInt(BUNDLE_ARG_MESSAGE_RESOURCE_ID, it) }
                editTextHintResourceId?.let { putInt(BUNDLE_ARG_EDITTEXT_HINT_RESOURCE_ID, it) }
                editTextErrorMessageResourceId?.let { putInt(BUNDLE_ARG_EDITTEXT_ERROR_MESSAGE_RESOURCE_ID, it) }
                putString(BUNDLE_ARG_CURRENT_VALUE, currentValue)
            }
            return fragment
        }
    }
}
