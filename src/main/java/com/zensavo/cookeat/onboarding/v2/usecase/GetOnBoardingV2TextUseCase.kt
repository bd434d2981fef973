package com.zensavo.cookeat.onboarding.v2.usecase

import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2Text

/**
 * The onboarding's texts of the app's brand (premium or not).
 */
interface GetOnBoardingV2TextUseCase {
    operator fun invoke(): OnBoardingV2Text
}
