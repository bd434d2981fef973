/*
 * Shows a non-cancellable confirmation dialog for reporting a user, blocking a user or reporting a
 * comment. newInstance stores the username and the type in the arguments, and onCreate reads them
 * back. onCreateView sets up the dialog window and fills the message and button labels for the
 * type, and onStart then widens the window. The cancel button dismisses the dialog, while the
 * confirm button runs the action passed to setOnPositiveActionClicked.
 */
package com.zensavo.modrecipes.ui.ugc

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentDialogUgcBinding
import com.zensavo.modrecipes.ui.extension.setOnClickListenerWithThrottle

import kotlin.jvm.JvmStatic

class ReportConfirmationDialogFragment : DialogFragment() {

    /**
     * Stays INVALID_TYPE when there are no arguments; then no branch of buildAlertDialogWithType
     * sets the message or the confirm label.
     */
    private var type: Int = INVALID_TYPE
    /**
     * Read by the confirm button's listener; as a lateinit property it throws if read before
     * setOnPositiveActionClicked has set it.
     */
    private lateinit var onPositiveActionClicked: () -> Unit
    private lateinit var userName: String
    /**
     * Non-null only between onCreateView and onDestroyView, so the safe calls in showProgress do
     * nothing when no view exists.
     */
    private var viewBinding: FragmentDialogUgcBinding? = null

    companion object {

        const val TAG = "ReportConfirmationDialogFragment"

        const val REPORT_USER_TYPE = 0
        const val BLOCK_USER_TYPE = 1
        const val REPORT_COMMENT_TYPE = 2
        private const val INVALID_TYPE = -1

        private const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        private const val EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE"

        @JvmStatic
        fun newInstance(userName: String, type: Int): ReportConfirmationDialogFragment {
            return ReportConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_USER_NAME, userName)
                    putInt(EXTRA_DIALOG_TYPE, type)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists and makes it span the full width while wrapping its
        // content in height.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // A missing username becomes an empty string, which then fills the placeholders of the
            // user messages.
            userName = getString(EXTRA_USER_NAME) ?: ""
            type = getInt(EXTRA_DIALOG_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentDialogUgcBinding
                .inflate(inflater, container, false)
                .apply { setFullScreenAndCenterContent() }
                .also { binding ->
                    viewBinding = binding
                    setupView(binding)
                }
                .root
    }

    /**
     * Called from onCreateView, before DialogFragment puts the returned view into the dialog;
     * requestFeature needs this order, because window features must be requested before content is
     * set. The transparent background lets the layout's own background show through.
     */
    private fun setFullScreenAndCenterContent() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    private fun setupView(binding: FragmentDialogUgcBinding) {
        buildAlertDialogWithType(binding, type)
    }

    private fun buildAlertDialogWithType(binding: FragmentDialogUgcBinding, type: Int) {
        when (type) {
            REPORT_USER_TYPE -> {
                binding.message.text = String.format(getString(R.string.recipes_detail_ugc_report_user_message), userName)
                binding.positiveAction.text = getString(R.string.recipes_detail_ugc_dialog_report_title)
            }
            REPORT_COMMENT_TYPE -> {
                binding.message.text = getString(R.string.recipes_detail_ugc_report_comment_message)
                binding.positiveAction.text = getString(R.string.recipes_detail_ugc_dialog_report_title)
            }
            BLOCK_USER_TYPE -> {
                // The spanned text is set as a spannable buffer so the bold range stays.
                binding.message.setText(buildStringWithBoldText(), TextView.BufferType.SPANNABLE)
                binding.positiveAction.text = getString(R.string.recipes_detail_ugc_dialog_block_title)
            }
        }

        binding.negativeAction.text = getString(R.string.recipes_detail_ugc_dialog_cancel_title)
        // The throttled confirm listener runs the stored action without dismissing the dialog.
        binding.positiveAction.setOnClickListenerWithThrottle {
            onPositiveActionClicked()
        }
        binding.negativeAction.setOnClickListenerWithThrottle {
            dismiss()
        }
    }

    /**
     * The global message takes the username twice. The bold range starts where the block message
     * content string first occurs, so a match at index 12 with a 10-character phrase makes
     * characters 12 to 21 bold. The phrase must occur in the formatted message for the range to be
     * valid.
     */
    private fun buildStringWithBoldText(): CharSequence = SpannableStringBuilder().apply {
        val mainMessage = getString(R.string.recipes_detail_ugc_dialog_block_message_global).format(userName, userName)
        val spannable = SpannableString(mainMessage)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val firstBoldWord = getString(R.string.recipes_detail_ugc_dialog_block_message_content)
        val startIndex = mainMessage.indexOf(firstBoldWord)
        val endIndex = startIndex + getString(R.string.recipes_detail_ugc_dialog_block_message_content).length
        spannable.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(spannable)
    }

    fun setOnPositiveActionClicked(onPositiveActionClicked: () -> Unit) {
        this.onPositiveActionClicked = onPositiveActionClicked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Hides groupLoading and shows the loading view.
     */
    fun showProgress() {
        viewBinding?.groupLoading?.visibility = View.GONE
        viewBinding?.loading?.visibility = View.VISIBLE
    }
}
