package com.zensavo.cookeat.user.illustration.logincitement

import com.zensavo.moduser.ui.incitement.illustration.LogIncitementIllustration

/**
 * Premium set for LogIncitementIllustration. The interface has no members yet, so there is nothing
 * to supply; entries arrive with the screen that reads them.
 */
object LogIncitementPremiumIllustration : LogIncitementIllustration
