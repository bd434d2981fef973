/*
 * Overlays loading feedback on content: a centred progress bar and a centred vertical error column
 * (a message text above a retry button), all built in code in init. The state property alone
 * decides what shows. VALID hides the whole widget, LOADING shows only the progress, and ERROR
 * shows only the error column. Callers hook the retry button through setOnRetryClickListener.
 */
package com.zensavo.modrecipes.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zensavo.modrecipes.ui.R

/**
 * Shows the state of a loading over the content: a progress while it loads, an error with a retry
 * button when it failed, nothing once the content is valid.
 */
class LoadingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class STATE {
        LOADING, VALID, ERROR
    }

    private val progress = ProgressBar(context)
    private val error = LinearLayout(context)
    private val retryButton = Button(context)

    /**
     * Every assignment reapplies all three visibilities, even when the value is unchanged. For
     * example, ERROR makes the widget VISIBLE, the progress GONE and the error column VISIBLE.
     */
    var state: STATE = STATE.LOADING
        set(value) {
            field = value
            visibility = if (value == STATE.VALID) View.GONE else View.VISIBLE
            progress.visibility = if (value == STATE.LOADING) View.VISIBLE else View.GONE
            error.visibility = if (value == STATE.ERROR) View.VISIBLE else View.GONE
        }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        error.orientation = LinearLayout.VERTICAL
        error.gravity = Gravity.CENTER_HORIZONTAL
        error.addView(TextView(context).apply {
            id = R.id.tv_loading_widget_error
            setText(R.string.recipes_loading_error)
        })
        retryButton.id = R.id.bt_loading_widget_retry
        retryButton.setText(R.string.recipes_loading_retry)
        error.addView(retryButton)
        addView(error, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The field initializer does not run the setter, so this assignment is what first hides
        // the error column. Without it, the progress and the error would both be visible at start.
        state = STATE.LOADING
    }

    fun setOnRetryClickListener(listener: View.OnClickListener) {
        retryButton.setOnClickListener(listener)
    }
}
