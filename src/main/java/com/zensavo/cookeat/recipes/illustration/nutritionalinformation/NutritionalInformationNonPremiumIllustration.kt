package com.zensavo.cookeat.recipes.illustration.nutritionalinformation

import com.zensavo.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration

/**
 * Non-premium set for NutritionalInformationIllustration. The interface has no members yet, so
 * there is nothing to supply; entries arrive with the screen that reads them.
 */
object NutritionalInformationNonPremiumIllustration : NutritionalInformationIllustration
