package com.zensavo.cookeat.utils.extensions

import android.view.View
import com.zensavo.modrecipes.ui.extension.setOnClickListenerWithThrottle as setThrottledClickListener

/**
 * A click listener that ignores the clicks following an accepted one by less than half a second.
 */
fun View.setOnClickListenerWithThrottle(onClick: (View) -> Unit) = setThrottledClickListener(onClick)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
