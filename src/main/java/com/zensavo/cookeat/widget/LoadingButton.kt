/*
 * Inflates its own layout into this FrameLayout, then swaps between a text label and a progress
 * bar as setState is called. Loading hides the label, shows the progress bar and disables the
 * button. Text shows the resolved text and takes its enabled flag from the state. The button
 * starts with whatever the layout shows until the first setState call.
 */
package com.zensavo.cookeat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.modcore.ui.TextResource

/**
 * A button that shows its text, or a progress indicator while what it started is under way.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val label: TextView
    private val progress: ProgressBar

    /**
     * The layout is attached to this view, so the label and progress bar are its children before
     * findViewById looks them up.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading_button, this, true)
        label = findViewById(R.id.tvLoadingButtonText)
        progress = findViewById(R.id.pbLoadingButton)
        // The FrameLayout itself takes clicks and focus, not the label inside it.
        isClickable = true
        isFocusable = true
    }

    fun setState(state: State) {
        when (state) {
            State.Loading -> {
                // INVISIBLE keeps the label's room in the layout while the progress bar shows.
                label.visibility = View.INVISIBLE
                progress.visibility = View.VISIBLE
                // No clicks while loading; the Text state sets the flag again from isEnabled.
                isEnabled = false
            }
            is State.Text -> {
                // The TextResource is resolved against the current resources each time a Text
                // state is set.
                label.text = state.text.toString(resources)
                label.visibility = View.VISIBLE
                progress.visibility = View.GONE
                isEnabled = state.isEnabled
            }
        }
    }

    sealed class State {
        object Loading : State()

        /**
         * [text] shows, and the button takes clicks when [isEnabled].
         */
        data class Text(val text: TextResource, val isEnabled: Boolean) : State()
    }
}
