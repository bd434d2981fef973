/*
 * Fixed resource ids: the plain sign-in animation and empty-block drawable, without the premium
 * suffix.
 */
package com.zensavo.cookeat.myuniverse.illustration

import com.zensavo.cookeat.R

/**
 * Non-premium set for MyUniverseIllustration.
 */
object MyUniverseNonPremiumIllustration : MyUniverseIllustration {
    override val logInIncitementAnimationResId: Int = R.raw.anim_myuniverse_login_incitement
    override val emptyBlockDrawableResId: Int = R.drawable.img_myuniverse_empty_block
}
