package com.zensavo.cookeat.recipes.illustration.personalizedadaptation

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration

/**
 * The premium brands' drawables for the personalized adaptation screens.
 */
object PersonalizedAdaptationPremiumIllustration : PersonalizedAdaptationIllustration {
    override val presentationResId: Int = R.drawable.img_personalized_adaptation_presentation_premium
}
