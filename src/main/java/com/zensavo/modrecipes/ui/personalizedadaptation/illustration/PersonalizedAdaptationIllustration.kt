package com.zensavo.modrecipes.ui.personalizedadaptation.illustration

/**
 * Drawables a brand supplies for the personalized adaptation screens. No members yet: they come
 * with the screen that reads them, and each brand's premium and non-premium object then gains the
 * matching entries.
 */
interface PersonalizedAdaptationIllustration
