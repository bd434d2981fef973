package com.zensavo.modrecipes.ui.utils.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * The accessibility services the user runs.
 */
object AccessibilityUtils {

    /**
     * Whether a screen reader explores the screen by touch.
     */
    @JvmStatic
    fun isTouchExplorationEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true
}
