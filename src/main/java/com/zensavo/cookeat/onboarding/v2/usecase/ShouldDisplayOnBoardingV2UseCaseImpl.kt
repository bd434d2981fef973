package com.zensavo.cookeat.onboarding.v2.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi

class ShouldDisplayOnBoardingV2UseCaseImpl(private val appConfigurationApi: AppConfigurationApi) : ShouldDisplayOnBoardingV2UseCase {

    override fun invoke(): Boolean = appConfigurationApi.isOnBoardingV2Enabled()
}
