package com.zensavo.cookeat.onboarding.v2.resources.text

/**
 * Texts a brand supplies for the second onboarding flow. No members yet: they come with the
 * onboarding screens that read them.
 */
interface OnBoardingV2Text
