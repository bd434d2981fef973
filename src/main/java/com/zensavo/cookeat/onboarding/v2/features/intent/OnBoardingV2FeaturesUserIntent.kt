package com.zensavo.cookeat.onboarding.v2.features.intent

/**
 * What the user does on the features page.
 */
sealed class OnBoardingV2FeaturesUserIntent {
    object PageResumed : OnBoardingV2FeaturesUserIntent()
    object NextClicked : OnBoardingV2FeaturesUserIntent()
    object SkipClicked : OnBoardingV2FeaturesUserIntent()
}
