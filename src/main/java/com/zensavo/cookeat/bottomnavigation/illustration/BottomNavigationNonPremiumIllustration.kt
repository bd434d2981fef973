package com.zensavo.cookeat.bottomnavigation.illustration

/**
 * Non-premium set for BottomNavigationIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object BottomNavigationNonPremiumIllustration : BottomNavigationIllustration
