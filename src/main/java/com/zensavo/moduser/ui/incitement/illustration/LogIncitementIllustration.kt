package com.zensavo.moduser.ui.incitement.illustration

/**
 * Drawables a brand supplies for the sign-in incitement. No members yet: they come with the screen
 * that reads them, and each brand's premium and non-premium object then gains the matching
 * entries.
 */
interface LogIncitementIllustration
