package com.zensavo.modrecipes.ui.extension

import android.view.View
import androidx.annotation.DimenRes

/**
 * Sets the start and end padding to the dimension [dimenRes], keeping the top and bottom ones.
 */
fun View.setHorizontalPadding(@DimenRes dimenRes: Int) {
    val padding = resources.getDimensionPixelSize(dimenRes)
    setPaddingRelative(padding, paddingTop, padding, paddingBottom)
}

/**
 * Sets the top padding to the dimension [dimenRes], keeping the others.
 */
fun View.setTopPadding(@DimenRes dimenRes: Int) {
    setPaddingRelative(paddingStart, resources.getDimensionPixelSize(dimenRes), paddingEnd, paddingBottom)
}

/**
 * Sets the bottom padding to the dimension [dimenRes], keeping the others.
 */
fun View.setBottomPadding(@DimenRes dimenRes: Int) {
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, resources.getDimensionPixelSize(dimenRes))
}
