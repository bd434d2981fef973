/*
 * Collects a star rating and a text and dispatches them as one Send intent when the button is
 * pressed. render keeps the button disabled while a send is in flight. handleEvent shows a toast
 * for incomplete input or failure. On Posted it sets RESULT_OK and finishes the host activity. The
 * recipe id travels through the fragment arguments into the Koin-built view model.
 */
package com.zensavo.cookeat.comments.ui.write

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The rating stars and the text of a new comment, and the button that publishes it.
 */
class WriteCommentFragment : AbsMviFragment<WriteCommentUserIntent, WriteCommentState, WriteCommentEvent>() {

    /**
     * The recipe id read from the arguments becomes the view model's first constructor parameter;
     * a missing argument gives "".
     */
    override val viewModel: WriteCommentViewModel by viewModel {
        parametersOf(requireArguments().getString(ARG_RECIPE_ID).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_write_comment, container, false).apply {
            findViewById<Button>(R.id.btWriteCommentSend).setOnClickListener {
                // Rating and text are read at the moment of the click, so nothing is cached
                // between presses. Validation of both is left to the view model.
                viewModel.dispatchUserIntent(WriteCommentUserIntent.Send(
                    findViewById<RatingBar>(R.id.rbWriteComment).rating,
                    findViewById<EditText>(R.id.etWriteComment).text.toString()
                ))
            }
        }

    override fun render(state: WriteCommentState) {
        // Does nothing when there is no view. While isSending is true the button is disabled,
        // which prevents a second Send.
        view?.findViewById<Button>(R.id.btWriteCommentSend)?.isEnabled = !state.isSending
    }

    override fun handleEvent(event: WriteCommentEvent) {
        when (event) {
            WriteCommentEvent.ShowIncomplete -> Toast.makeText(context, R.string.comments_write_incomplete, Toast.LENGTH_SHORT).show()
            WriteCommentEvent.ShowError -> Toast.makeText(context, R.string.comments_error, Toast.LENGTH_SHORT).show()
            // Finishing with RESULT_OK lets the caller know a comment was published, for example
            // to refresh its list.
            WriteCommentEvent.Posted -> requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val ARG_RECIPE_ID = "ARG_RECIPE_ID"

        /**
         * Arguments are restored by the fragment framework on recreation, so the recipe id
         * survives it.
         */
        fun newInstance(recipeId: String) = WriteCommentFragment().apply {
            arguments = Bundle().apply { putString(ARG_RECIPE_ID, recipeId) }
        }
    }
}
