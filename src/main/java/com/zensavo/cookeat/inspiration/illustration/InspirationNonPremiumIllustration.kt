/*
 * Supplies the standard pack icon and see-all tile drawables for the packs row of the inspiration
 * feed.
 */
package com.zensavo.cookeat.inspiration.illustration

import com.zensavo.cookeat.R

/**
 * Non-premium set for InspirationIllustration.
 */
object InspirationNonPremiumIllustration : InspirationIllustration {
    override val packIconResId: Int = R.drawable.ic_inspiration_pack
    override val seeAllPacksResId: Int = R.drawable.ic_inspiration_see_all
}
