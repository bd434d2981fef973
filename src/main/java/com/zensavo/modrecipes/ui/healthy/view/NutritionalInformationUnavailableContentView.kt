/*
 * A vertical, centred LinearLayout built in code with one centred TextView holding the unavailable
 * message; it reads no attributes of its own, and attrs and defStyleAttr only go to LinearLayout.
 */
package com.zensavo.modrecipes.ui.healthy.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zensavo.modrecipes.ui.R

/**
 * Tells that a recipe's nutritional information is not available.
 */
class NutritionalInformationUnavailableContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply {
            gravity = Gravity.CENTER
            setText(R.string.recipes_nutritional_information_unavailable)
        })
    }
}
