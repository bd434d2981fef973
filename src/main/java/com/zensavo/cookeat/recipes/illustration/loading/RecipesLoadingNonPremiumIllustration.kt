package com.zensavo.cookeat.recipes.illustration.loading

import com.zensavo.modrecipes.ui.loading.illustration.RecipesLoadingIllustration

/**
 * Non-premium set for RecipesLoadingIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object RecipesLoadingNonPremiumIllustration : RecipesLoadingIllustration
