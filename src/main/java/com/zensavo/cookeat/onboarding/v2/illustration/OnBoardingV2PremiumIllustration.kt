package com.zensavo.cookeat.onboarding.v2.illustration

/**
 * Premium set for OnBoardingV2Illustration. The interface has no members yet, so there is nothing
 * to supply; entries arrive with the screen that reads them.
 */
object OnBoardingV2PremiumIllustration : OnBoardingV2Illustration
