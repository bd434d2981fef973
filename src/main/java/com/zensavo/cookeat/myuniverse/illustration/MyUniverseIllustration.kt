package com.zensavo.cookeat.myuniverse.illustration

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * Drawables a brand supplies for the user's "my universe" space.
 */
interface MyUniverseIllustration {

    /** The animation (Lottie raw resource) above the sign-in button of a signed-out user. */
    @get:RawRes
    val logInIncitementAnimationResId: Int

    /** The picture of a recipes block that has nothing to show yet. */
    @get:DrawableRes
    val emptyBlockDrawableResId: Int
}
