package com.zensavo.modrecipes.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.zensavo.modrecipes.ui.R

/**
 * A card presenting one thing in a sentence, such as a feature of the app.
 */
class TileWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_tile_widget, this, true)
        textView = findViewById(R.id.tvTileWidgetText)
    }

    fun setText(@StringRes textResId: Int) {
        textView.setText(textResId)
    }
}
