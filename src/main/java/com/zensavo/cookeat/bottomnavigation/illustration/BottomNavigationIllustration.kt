package com.zensavo.cookeat.bottomnavigation.illustration

/**
 * Drawables a brand supplies for the home screen's bottom navigation bar. No members yet: they
 * come with the screen that reads them, and each brand's premium and non-premium object then gains
 * the matching entries.
 */
interface BottomNavigationIllustration
