package com.zensavo.cookeat.recipes.illustration.healthy

import com.zensavo.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration

/**
 * Non-premium set for RecipesHealthyIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object RecipesHealthyNonPremiumIllustration : RecipesHealthyIllustration
