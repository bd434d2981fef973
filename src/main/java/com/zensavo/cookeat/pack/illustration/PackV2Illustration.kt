package com.zensavo.cookeat.pack.illustration

/**
 * Drawables a brand supplies for the pack screens. No members yet: they come with the screen that
 * reads them, and each brand's premium and non-premium object then gains the matching entries.
 */
interface PackV2Illustration
