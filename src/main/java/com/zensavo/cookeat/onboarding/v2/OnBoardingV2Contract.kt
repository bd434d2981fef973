/*
 * Links the onboarding view to its presenter. The presenter calls the View's navigation methods,
 * and methods that take a SingleObserver report the launched activity's result back to it.
 */
package com.zensavo.cookeat.onboarding.v2

import com.zensavo.modnavigation.bean.GoToActivityResult
import io.reactivex.SingleObserver

interface OnBoardingV2Contract {
    interface View {
        //Navigation
        fun goToFeatures()
        fun goToSignIn(singleObserver: SingleObserver<GoToActivityResult>)

        fun goToApplianceSelection(userNickname: String)

        fun goToProfileEdition()

        fun goToLoading()

        fun goToMigrateLocalDataLoading()

        fun goToPaywallActivity(singleObserver: SingleObserver<GoToActivityResult>)

        /**
         * Matches Activity.finish(), so the activity satisfies this without an override.
         */
        fun finish()
    }

    interface Presenter {
        /**
         * The activity calls start() in onCreate and stop() in onDestroy.
         */
        fun start()
        fun stop()
    }
}
