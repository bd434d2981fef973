package com.zensavo.cookeat.recipes.illustration.personalizedadaptation

import com.zensavo.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration

/**
 * Non-premium set for PersonalizedAdaptationIllustration. The interface has no members yet, so
 * there is nothing to supply; entries arrive with the screen that reads them.
 */
object PersonalizedAdaptationNonPremiumIllustration : PersonalizedAdaptationIllustration
