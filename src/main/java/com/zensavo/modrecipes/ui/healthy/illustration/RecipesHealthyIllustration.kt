package com.zensavo.modrecipes.ui.healthy.illustration

/**
 * Drawables a brand supplies for the healthy recipes screens. No members yet: they come with the
 * screen that reads them, and each brand's premium and non-premium object then gains the matching
 * entries.
 */
interface RecipesHealthyIllustration
