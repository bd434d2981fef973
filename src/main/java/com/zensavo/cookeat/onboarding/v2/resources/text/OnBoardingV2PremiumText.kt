package com.zensavo.cookeat.onboarding.v2.resources.text

/**
 * Premium texts of the second onboarding flow. The interface has no members yet.
 */
object OnBoardingV2PremiumText : OnBoardingV2Text
