/*
 * Supplies the IoT dashboard's premium appliance image and state icon, the _premium twins of the
 * non-premium set.
 */
package com.zensavo.cookeat.addons.illustration.iotdashboard

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration

/**
 * Premium set for IotDashboardIllustration.
 */
object IotDashboardPremiumIllustration : IotDashboardIllustration {

    override val applianceImageResId: Int
        get() = R.drawable.img_dashboard_appliance_premium

    /**
     * Read through a getter on each access, like the image above.
     */
    override val applianceStateIconResId: Int
        get() = R.drawable.ic_dashboard_appliance_state_premium
}
