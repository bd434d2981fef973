package com.zensavo.cookeat.recipes.illustration.healthy

import com.zensavo.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration

/**
 * Premium set for RecipesHealthyIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object RecipesHealthyPremiumIllustration : RecipesHealthyIllustration
