/*
 * Shows a long Snackbar whose message comes from a String or a string resource, allowing up to
 * four lines and colouring the text from the gs_content_color_reverse theme attribute. The last
 * with* call sets the message. buildAndShow does nothing for a null view but throws
 * ThemedSnackBarException when no message was set.
 */
package com.zensavo.modrecipes.ui.widget

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modrecipes.ui.R

private const val SNACK_BAR_MAX_LINES = 4

class ThemedSnackBarBuilder {

    var message: TextResource? = null
        private set

    fun withText(text: String): ThemedSnackBarBuilder {
        message = TextResource.fromString(text)
        return this
    }

    fun withTextResourceId(@StringRes textResourceId: Int): ThemedSnackBarBuilder {
        message = TextResource.fromResourceId(textResourceId)
        return this
    }

    fun buildAndShow(view: View?) {
        if (view == null) {
            return
        }

        // A null view returns earlier, so a missing message only throws when there is somewhere to
        // show it.
        val message = message ?: throw ThemedSnackBarException("No message specified")
        val resources = view.resources
        val text = message.toString(resources)
        val snackBar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        val tvText = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        // Lets longer messages wrap up to SNACK_BAR_MAX_LINES lines before being cut.
        tvText.maxLines = SNACK_BAR_MAX_LINES
        tvText.setTextColor(CharteUtils.getColor(view.context, R.attr.gs_content_color_reverse))
        snackBar.show()
    }

    class ThemedSnackBarException(message: String) : Exception(message)
}
