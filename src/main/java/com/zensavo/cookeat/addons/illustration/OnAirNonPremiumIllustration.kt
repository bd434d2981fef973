/*
 * Gives the on-air screens the non-premium companion cooker drawables by handing on
 * OnAirCompanionNonPremiumIllustration.
 */
package com.zensavo.cookeat.addons.illustration

import com.zensavo.cookeat.addons.illustration.companion.OnAirCompanionNonPremiumIllustration

/**
 * Non-premium set for OnAirIllustration.
 */
object OnAirNonPremiumIllustration : OnAirIllustration {
    override val companionIllustration = OnAirCompanionNonPremiumIllustration
}
