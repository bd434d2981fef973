package com.zensavo.cookeat.onboarding.v2.usecase

import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.appconfig.AppConfigurationApi

/**
 * The onboarding shows when the configuration turns it on, until the user went through it once.
 */
class ShouldDisplayOnBoardingV2UseCaseImpl(private val appConfigurationApi: AppConfigurationApi) : ShouldDisplayOnBoardingV2UseCase {

    override fun invoke(): Boolean = appConfigurationApi.isOnBoardingV2Enabled() && !Hawk.get(KEY_DONE, false)

    companion object {
        /**
         * Set once the user went through the onboarding.
         */
        const val KEY_DONE = "ShouldDisplayOnBoardingV2UseCase.done"
    }
}
