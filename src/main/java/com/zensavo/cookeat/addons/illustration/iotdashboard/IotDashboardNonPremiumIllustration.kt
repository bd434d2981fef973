/*
 * Supplies the IoT dashboard's non-premium appliance image and state icon.
 */
package com.zensavo.cookeat.addons.illustration.iotdashboard

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration

/**
 * Non-premium set for IotDashboardIllustration.
 */
object IotDashboardNonPremiumIllustration : IotDashboardIllustration {

    /**
     * A getter, so the resource id is read on each access instead of being stored.
     */
    override val applianceImageResId: Int
        get() = R.drawable.img_dashboard_appliance

    override val applianceStateIconResId: Int
        get() = R.drawable.ic_dashboard_appliance_state
}
