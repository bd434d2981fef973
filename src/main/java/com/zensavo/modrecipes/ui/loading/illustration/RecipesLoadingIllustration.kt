package com.zensavo.modrecipes.ui.loading.illustration

/**
 * Drawables a brand supplies for the recipe loading screens. No members yet: they come with the
 * screen that reads them, and each brand's premium and non-premium object then gains the matching
 * entries.
 */
interface RecipesLoadingIllustration
