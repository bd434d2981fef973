package com.zensavo.cookeat.brand.text

import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2NonPremiumText
import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2Text

/**
 * Non-premium text set, one entry per screen that ApplicationText exposes. Every read returns the
 * same object, so nothing is held here.
 */
object ApplicationNonPremiumText : ApplicationText {

    override val onBoardingV2Text: OnBoardingV2Text
        get() = OnBoardingV2NonPremiumText
}
