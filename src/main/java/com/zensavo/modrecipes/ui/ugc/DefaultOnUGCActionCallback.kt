/*
 * Shows feedback after a comment is reported or a user is reported or blocked, using one Snackbar
 * built in the constructor and reused for every later message. The constructor takes the text and
 * background colours from theme attributes and replaces the snackbar's background drawable. Each
 * callback builds a two-line message, with a plain first line that may carry the username and a
 * bold second line, sets it on the shared snackbar and shows it.
 */
package com.zensavo.modrecipes.ui.ugc

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.ui.R

import okhttp3.internal.format

class DefaultOnUGCActionCallback(view: View) : OnUGCActionCallback {

    /**
     * Created with empty text; each callback sets its own text before calling show.
     */
    private val snackbar: Snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
    private val context: Context = view.context
    private val snackbarLayout: View

    init {
        snackbarLayout = snackbar.view
        snackbar.setTextColor(CharteUtils.getColor(view.context, R.attr.gs_content_color_main))
            .setBackgroundTint(CharteUtils.getColor(view.context, R.attr.gs_background_color_main))

        snackbarLayout.background = ContextCompat.getDrawable(context, R.drawable.background_recipe_add_to_notebook_detail_snackbar)
    }

    override fun onCommentReported() {
        val basicText = context.getString(R.string.recipes_detail_ugc_comment_reported) + "\n"
        val boldText = context.getString(R.string.recipes_detail_ugc_content_reported_message)
        val spannedString = getSpannedString(basicText, boldText)
        snackbar.setText(spannedString)
        snackbar.show()
    }

    override fun onUserReported(username: String) {
        val basicText = format(context.getString(R.string.recipes_detail_ugc_user_reported), username) + "\n"
        val boldText = context.getString(R.string.recipes_detail_ugc_content_reported_message)
        val spannedString = getSpannedString(basicText, boldText)
        snackbar.setText(spannedString)
        snackbar.show()
    }

    override fun onUserBlocked(username: String) {
        val basicText = format(context.getString(R.string.recipes_detail_ugc_user_blocked), username) + "\n"
        val boldText = context.getString(R.string.recipes_detail_ugc_user_blocked_message)
        val spannedString = getSpannedString(basicText, boldText)
        snackbar.setText(spannedString)
        snackbar.show()
    }

    /**
     * The bold span starts where the plain text ends and runs to the end. For example, a
     * 9-character basic text (newline included) followed by a 20-character bold text makes
     * characters 9 to 28 bold. INCLUSIVE_EXCLUSIVE extends the bold style to text inserted at the
     * span's start but not at its end.
     */
    private fun getSpannedString(basicText: String, boldtext: String): CharSequence {
        return SpannableStringBuilder().apply {
            append(basicText)
            val start = length
            append(boldtext)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
