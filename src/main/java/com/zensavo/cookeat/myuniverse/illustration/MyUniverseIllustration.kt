package com.zensavo.cookeat.myuniverse.illustration

/**
 * Drawables a brand supplies for the user's "my universe" space. No members yet: they come with
 * the screen that reads them, and each brand's premium and non-premium object then gains the
 * matching entries.
 */
interface MyUniverseIllustration
