package com.zensavo.cookeat.brand.text

import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2PremiumText
import com.zensavo.cookeat.onboarding.v2.resources.text.OnBoardingV2Text

/**
 * Premium text set, one entry per screen that ApplicationText exposes. Every read returns the same
 * object, so nothing is held here.
 */
object ApplicationPremiumText : ApplicationText {

    override val onBoardingV2Text: OnBoardingV2Text
        get() = OnBoardingV2PremiumText
}
