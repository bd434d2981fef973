package com.zensavo.cookeat.inspiration.illustration

/**
 * Drawables a brand supplies for the inspiration feed. No members yet: they come with the screen
 * that reads them, and each brand's premium and non-premium object then gains the matching
 * entries.
 */
interface InspirationIllustration
