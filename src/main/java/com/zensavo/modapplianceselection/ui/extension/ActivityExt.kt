package com.zensavo.modapplianceselection.ui.extension

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Light status bar icons over a dark [backgroundColor], dark ones over a light one; the other
 * system UI flags are kept.
 */
fun setStatusBarTextColor(activity: Activity, @ColorInt backgroundColor: Int) {
    val decorView = activity.window.decorView
    val visibility = decorView.systemUiVisibility
    @Suppress("DEPRECATION")
    decorView.systemUiVisibility = if (ColorUtils.calculateLuminance(backgroundColor) < 0.5) {
        visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else {
        visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

@JvmName("setActivityStatusBarTextColor")
fun Activity.setStatusBarTextColor(@ColorInt backgroundColor: Int) = setStatusBarTextColor(this, backgroundColor)

/**
 * True when the screen point ([x], [y]) lies within the view's bounds on screen.
 */
fun isPointInsideView(view: View, x: Float, y: Float): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        .contains(x.toInt(), y.toInt())
}
