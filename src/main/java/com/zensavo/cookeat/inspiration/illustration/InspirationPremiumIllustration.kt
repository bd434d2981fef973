/*
 * Supplies the premium pack icon and see-all tile drawables for the packs row of the inspiration
 * feed.
 */
package com.zensavo.cookeat.inspiration.illustration

import com.zensavo.cookeat.R

/**
 * Premium set for InspirationIllustration.
 */
object InspirationPremiumIllustration : InspirationIllustration {
    override val packIconResId: Int = R.drawable.ic_inspiration_pack_premium
    override val seeAllPacksResId: Int = R.drawable.ic_inspiration_see_all_premium
}
