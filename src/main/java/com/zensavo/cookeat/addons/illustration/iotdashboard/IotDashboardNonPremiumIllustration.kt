package com.zensavo.cookeat.addons.illustration.iotdashboard

import com.zensavo.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration

/**
 * Non-premium set for IotDashboardIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object IotDashboardNonPremiumIllustration : IotDashboardIllustration
