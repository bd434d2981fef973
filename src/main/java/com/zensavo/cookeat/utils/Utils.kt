package com.zensavo.cookeat.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import com.zensavo.cookeat.R

/**
 * Text helpers of the app's screens.
 */
object Utils {

    /**
     * "Label: value", the label read from [labelResId], the value in bold.
     */
    @JvmStatic
    fun createLabelAndBoldValue(context: Context, @StringRes labelResId: Int, value: String): CharSequence {
        val text = SpannableStringBuilder(context.getString(R.string.label_and_value_label, context.getString(labelResId)))
        val start = text.length
        text.append(value)
        text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
