/*
 * A vertical pair of text views, a label above a value in the headline style, both set together
 * through setEnergy. The JvmOverloads constructor lets layouts inflate it.
 */
package com.zensavo.modrecipes.ui.nutritionalinformation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.zensavo.modrecipes.ui.R

/**
 * An energy of the nutritional information sheet: what it is for (a part, 100 g) and its value.
 */
class NutritionalInformationSheetEnergyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context)
    private val value = TextView(context).also { TextViewCompat.setTextAppearance(it, R.style.GS_Widget_Text_Headline) }

    init {
        orientation = VERTICAL
        addView(label)
        addView(value)
    }

    /**
     * The parameters shadow the fields, hence the explicit this; each call replaces both texts.
     */
    fun setEnergy(label: String, value: String) {
        this.label.text = label
        this.value.text = value
    }
}
