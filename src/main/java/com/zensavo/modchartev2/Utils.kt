package com.zensavo.modchartev2

import android.content.Context
import com.zensavo.modcore.extension.isTablet

/**
 * Screen facts the charte's screens adapt to.
 */
object Utils {

    /**
     * Whether the screen is a tablet's; false without a context.
     */
    @JvmStatic
    fun isTablet(context: Context?): Boolean = context?.isTablet() ?: false
}
