package com.zensavo.cookeat.inspiration.block.utils

import android.app.Activity
import com.zensavo.cookeat.R

/**
 * Sizes of the tiles of the block screens.
 */
object TileUtils {

    /**
     * The width of a tile in a row that shows [smartphoneSpanCount] tiles across [screenSize]
     * pixels on a phone, [tabletSpanCount] on a tablet (a fraction shows that the row scrolls),
     * the spaces between them left out.
     */
    fun getInspirationTileWidth(
        activity: Activity,
        isTablet: Boolean,
        screenSize: Int,
        smartphoneSpanCount: Float,
        tabletSpanCount: Float
    ): Int {
        val spanCount = if (isTablet) tabletSpanCount else smartphoneSpanCount
        val space = activity.resources.getDimensionPixelSize(R.dimen.horizontal_space_item_spacing)
        return ((screenSize - space * (spanCount + 1)) / spanCount).toInt()
    }
}
