package com.zensavo.cookeat.inspiration.illustration

import androidx.annotation.DrawableRes

/**
 * Drawables a brand supplies for the inspiration feed.
 */
interface InspirationIllustration {

    /**
     * The icon a pack tile shows over its cover.
     */
    @get:DrawableRes
    val packIconResId: Int

    /**
     * The image of the tile at the end of the packs row, which leads to all packs.
     */
    @get:DrawableRes
    val seeAllPacksResId: Int
}
