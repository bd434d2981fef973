package com.zensavo.cookeat.onboarding.v2.resources.text

/**
 * Non-premium texts of the second onboarding flow. The interface has no members yet.
 */
object OnBoardingV2NonPremiumText : OnBoardingV2Text
