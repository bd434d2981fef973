package com.zensavo.cookeat.onboarding.v2.features.state

/**
 * What the features page shows.
 *
 * @property isDislikedFoodEnabled a tile presents the declaration of disliked foods
 * @property isPersonalizedAdaptationEnabled a tile presents the personalized adaptations of recipes
 * @property isUserAuthenticated a user is signed in: Next goes on, else it signs in
 * @property isAppPremium the app is a premium brand's: its own welcome, and no Skip
 */
data class OnBoardingV2FeaturesState(
    val isDislikedFoodEnabled: Boolean = false,
    val isPersonalizedAdaptationEnabled: Boolean = false,
    val isUserAuthenticated: Boolean = false,
    val isAppPremium: Boolean = false
)
