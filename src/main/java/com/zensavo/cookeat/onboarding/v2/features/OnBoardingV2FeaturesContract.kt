package com.zensavo.cookeat.onboarding.v2.features

import com.zensavo.cookeat.onboarding.v2.features.intent.OnBoardingV2FeaturesUserIntent
import com.zensavo.cookeat.onboarding.v2.features.state.OnBoardingV2FeaturesState
import io.reactivex.Observable

/**
 * The features page: what the app offers, then Next (sign in, or go on when signed in) or Skip.
 */
interface OnBoardingV2FeaturesContract {

    interface View {
        fun isActive(): Boolean
    }

    interface Presenter {
        /**
         * The page's state now, then each change.
         */
        val stateObservable: Observable<OnBoardingV2FeaturesState>

        fun dispatchIntent(intent: OnBoardingV2FeaturesUserIntent)
    }
}
