package com.zensavo.modrecipes.ui.partner.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Button
import com.zensavo.modrecipes.ui.extension.isRtlMode

/**
 * Puts the drawable on the right in RTL, otherwise on the left. The other drawable slots are
 * always cleared.
 */
private fun Button.setDrawableStart(context: Context, drawable: Drawable?) {
    if (context.isRtlMode()) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
