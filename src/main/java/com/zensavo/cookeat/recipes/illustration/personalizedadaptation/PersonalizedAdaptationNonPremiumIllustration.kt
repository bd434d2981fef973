package com.zensavo.cookeat.recipes.illustration.personalizedadaptation

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration

/**
 * The non-premium brands' drawables for the personalized adaptation screens.
 */
object PersonalizedAdaptationNonPremiumIllustration : PersonalizedAdaptationIllustration {
    override val presentationResId: Int = R.drawable.img_personalized_adaptation_presentation
}
