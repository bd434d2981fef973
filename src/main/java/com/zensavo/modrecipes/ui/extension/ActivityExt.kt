package com.zensavo.modrecipes.ui.extension

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Dark status bar icons for a light [color], light icons for a dark one.
 */
fun Activity.setStatusBarTextColor(@ColorInt color: Int) {
    val decorView = window.decorView
    decorView.systemUiVisibility = if (ColorUtils.calculateLuminance(color) < 0.5) {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
