/*
 * Picks the onboarding texts from the brand in the app configuration, reading it again on each
 * call.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2Text

class GetOnBoardingV2TextUseCaseImpl(private val appConfigApi: AppConfigurationApi) : GetOnBoardingV2TextUseCase {

    override fun invoke(): OnBoardingV2Text = appConfigApi.brand.onBoardingV2Text
}
