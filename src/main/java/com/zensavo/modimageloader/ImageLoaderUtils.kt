package com.zensavo.modimageloader

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Unit conversions for image and view sizes, with the device's display density.
 */
object ImageLoaderUtils {

    /**
     * [dp] density-independent pixels in pixels, rounded, e.g. 16 dp give 32 px at density 2.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density()).roundToInt()

    /**
     * [dp] density-independent pixels in pixels, unrounded.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * density()

    private fun density(): Float = Resources.getSystem().displayMetrics.density
}
