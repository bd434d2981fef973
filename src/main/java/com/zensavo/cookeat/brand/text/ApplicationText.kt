package com.zensavo.cookeat.brand.text

import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2Text

/**
 * Per-screen text sets a brand must provide.
 */
interface ApplicationText {

    val onBoardingV2Text: OnBoardingV2Text
}
