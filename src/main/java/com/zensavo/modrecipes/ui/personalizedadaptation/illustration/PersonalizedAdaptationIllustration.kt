package com.zensavo.modrecipes.ui.personalizedadaptation.illustration

import androidx.annotation.DrawableRes

/**
 * Drawables a brand supplies for the personalized adaptation screens. Members come with the screen
 * that reads them, and each brand's premium and non-premium object then gains the matching entries.
 */
interface PersonalizedAdaptationIllustration {

    /** The illustration of the presentation shown before a first adaptation. */
    @get:DrawableRes
    val presentationResId: Int
}
