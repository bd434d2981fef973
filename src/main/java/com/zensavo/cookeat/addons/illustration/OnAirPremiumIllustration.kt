/*
 * Gives the on-air screens the premium companion cooker drawables by handing on
 * OnAirCompanionPremiumIllustration.
 */
package com.zensavo.cookeat.addons.illustration

import com.zensavo.cookeat.addons.illustration.companion.OnAirCompanionPremiumIllustration

/**
 * Premium set for OnAirIllustration.
 */
object OnAirPremiumIllustration : OnAirIllustration {
    override val companionIllustration = OnAirCompanionPremiumIllustration
}
