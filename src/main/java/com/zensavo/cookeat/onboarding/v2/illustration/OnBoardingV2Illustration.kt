package com.zensavo.cookeat.onboarding.v2.illustration

/**
 * Drawables a brand supplies for the second onboarding flow. No members yet: they come with the
 * screen that reads them, and each brand's premium and non-premium object then gains the matching
 * entries.
 */
interface OnBoardingV2Illustration
