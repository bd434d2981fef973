package com.zensavo.modapplianceselection.ui.extension

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the view's content clear of the status and navigation bars: their heights are added to
 * its own top and bottom padding, each time the window insets change.
 */
fun View.applyVerticalWindowInsetsAsPadding() {
    val top = paddingTop
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, top + bars.top, view.paddingRight, bottom + bars.bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * True when a screen reader (TalkBack) explores the screen by touch.
 */
fun isTalkBackActivated(context: Context?): Boolean =
    (context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true

/**
 * True when the screen point ([x], [y]) lies within this view's bounds on screen.
 */
@JvmName("isPointInsideThisView")
fun View.isPointInsideView(x: Float, y: Float): Boolean = isPointInsideView(this, x, y)
