package com.zensavo.cookeat.addons.illustration

/**
 * Drawables a brand supplies for the on-air add-on screens. No members yet: they come with the
 * screen that reads them, and each brand's premium and non-premium object then gains the matching
 * entries.
 */
interface OnAirIllustration
