package com.zensavo.cookeat.recipes.illustration.tile

import com.zensavo.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration

/**
 * Premium set for RecipeTileIllustration. The interface has no members yet, so there is nothing to
 * supply; entries arrive with the screen that reads them.
 */
object RecipeTilePremiumIllustration : RecipeTileIllustration
