package com.zensavo.cookeat.onboarding.v2.features.reducer

import com.zensavo.cookeat.onboarding.v2.features.state.OnBoardingV2FeaturesState

/**
 * Folds what the features page learns into its state.
 */
class OnBoardingV2FeaturesReducer {

    fun reduce(state: OnBoardingV2FeaturesState, change: Change): OnBoardingV2FeaturesState = when (change) {
        is Change.PageLoaded -> state.copy(
            isDislikedFoodEnabled = change.isDislikedFoodEnabled,
            isPersonalizedAdaptationEnabled = change.isPersonalizedAdaptationEnabled,
            isUserAuthenticated = change.isUserAuthenticated,
            isAppPremium = change.isAppPremium
        )
    }

    sealed class Change {
        /**
         * The page (re)opened: the app's switches and the user's sign-in as they are now.
         */
        data class PageLoaded(
            val isDislikedFoodEnabled: Boolean,
            val isPersonalizedAdaptationEnabled: Boolean,
            val isUserAuthenticated: Boolean,
            val isAppPremium: Boolean
        ) : Change()
    }
}
