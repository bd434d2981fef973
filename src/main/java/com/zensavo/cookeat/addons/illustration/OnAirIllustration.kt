package com.zensavo.cookeat.addons.illustration

import com.zensavo.cookeat.addons.illustration.companion.OnAirCompanionIllustration

/**
 * Drawables a brand supplies for the on-air add-on screens: the connected cooker's programs
 * ([companionIllustration]); each brand's premium and non-premium object supplies its set.
 */
interface OnAirIllustration {
    val companionIllustration: OnAirCompanionIllustration
}
