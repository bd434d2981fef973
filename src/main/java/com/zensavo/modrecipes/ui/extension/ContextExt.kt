package com.zensavo.modrecipes.ui.extension

import android.content.Context
import android.view.View

/**
 * True when the layout runs right to left.
 */
fun Context.isRtlMode(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
