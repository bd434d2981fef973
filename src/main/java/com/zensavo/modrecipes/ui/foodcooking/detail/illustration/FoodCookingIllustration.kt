package com.zensavo.modrecipes.ui.foodcooking.detail.illustration

/**
 * Drawables a brand supplies for the food cooking detail. No members yet: they come with the
 * screen that reads them, and each brand's premium and non-premium object then gains the matching
 * entries.
 */
interface FoodCookingIllustration
