package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.service

import android.app.Activity
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware

/**
 * What the app does for the kitchenware catalogue.
 */
interface KitchenwareCatalogueService {

    /**
     * Opens the details of [kitchenware], that fits the appliance [applianceId] of the catalogue;
     * [isSelected]: the user has it.
     */
    fun goToKitchenwareDetails(activity: Activity, kitchenware: Kitchenware, applianceId: String, isSelected: Boolean)
}
