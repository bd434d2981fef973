package com.zensavo.cookeat.dislikedfood.illustration

/**
 * Drawables a brand supplies for the disliked food declaration. No members yet: they come with the
 * screen that reads them, and each brand's premium and non-premium object then gains the matching
 * entries.
 */
interface DislikedFoodIllustration
