package com.zensavo.modrecipes.ui.widget.tile.illustration

/**
 * Drawables a brand supplies for the recipe tile widget. No members yet: they come with the screen
 * that reads them, and each brand's premium and non-premium object then gains the matching
 * entries.
 */
interface RecipeTileIllustration
