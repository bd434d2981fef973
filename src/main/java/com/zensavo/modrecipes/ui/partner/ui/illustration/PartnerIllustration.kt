package com.zensavo.modrecipes.ui.partner.ui.illustration

import androidx.annotation.DrawableRes

/**
 * Drawables a brand supplies for the partner profile.
 */
interface PartnerIllustration {

    /** The icon of the partner's website button. */
    @get:DrawableRes
    val discoverButtonResId: Int

    /** The icon of the partner's shop button. */
    @get:DrawableRes
    val crossSellingButtonResId: Int
}
