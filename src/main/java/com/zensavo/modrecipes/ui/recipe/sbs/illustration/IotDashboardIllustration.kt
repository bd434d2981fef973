package com.zensavo.modrecipes.ui.recipe.sbs.illustration

/**
 * Drawables a brand supplies for the connected appliance dashboard of step-by-step cooking. No
 * members yet: they come with the screen that reads them, and each brand's premium and non-premium
 * object then gains the matching entries.
 */
interface IotDashboardIllustration
