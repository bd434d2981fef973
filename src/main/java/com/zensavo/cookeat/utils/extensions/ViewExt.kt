package com.zensavo.cookeat.utils.extensions

import android.os.SystemClock
import android.view.View

private const val THROTTLE_DELAY_MS = 500L

/**
 * A click listener that ignores the clicks following an accepted one by less than half a second.
 */
fun View.setOnClickListenerWithThrottle(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= THROTTLE_DELAY_MS) {
            lastClick = now
            onClick(view)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
