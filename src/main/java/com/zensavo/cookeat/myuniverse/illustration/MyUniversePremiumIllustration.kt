/*
 * Fills the same two slots as the non-premium object, each with the resource of that name plus a
 * premium suffix.
 */
package com.zensavo.cookeat.myuniverse.illustration

import com.zensavo.cookeat.R

/**
 * Premium set for MyUniverseIllustration.
 */
object MyUniversePremiumIllustration : MyUniverseIllustration {
    override val logInIncitementAnimationResId: Int = R.raw.anim_myuniverse_login_incitement_premium
    override val emptyBlockDrawableResId: Int = R.drawable.img_myuniverse_empty_block_premium
}
