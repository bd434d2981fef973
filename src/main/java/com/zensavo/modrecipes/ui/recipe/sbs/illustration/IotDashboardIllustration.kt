package com.zensavo.modrecipes.ui.recipe.sbs.illustration

import androidx.annotation.DrawableRes

/**
 * Drawables a brand supplies for the connected appliance dashboard of step-by-step cooking.
 */
interface IotDashboardIllustration {

    /**
     * The connected appliance.
     */
    @get:DrawableRes
    val applianceImageResId: Int

    /**
     * The icon beside the appliance's state.
     */
    @get:DrawableRes
    val applianceStateIconResId: Int
}
