/*
 * Opens the kitchenware detail screen through the shared navigation manager, turning a chosen
 * kitchenware and appliance into named navigation parameters.
 */
package com.zensavo.cookeat.kitchenware.service

import android.app.Activity

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.service.KitchenwareCatalogueService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary

class CktKitchenwareCatalogueService : KitchenwareCatalogueService {

    override fun goToKitchenwareDetails(activity: Activity, kitchenware: Kitchenware, applianceId: String, isSelected: Boolean) {
        // Takes the kitchenware key and appliance group from the model and the appliance id and
        // selection flag from the caller, and always sets the recipe-context flag to false.
        NavigationManager.getInstance().goTo(activity,
                RecipeNavigationDictionary.KitchenwareDetailPath.TAG,
                NavigationParameter("EXTRA_KITCHENWARE_KEY", kitchenware.key),
                NavigationParameter("EXTRA_APPLIANCE_ID", applianceId),
                NavigationParameter("EXTRA_APPLIANCE_GROUP", kitchenware.applianceGroupId),
                NavigationParameter("EXTRA_IS_SELECTED_ACCESSORY", isSelected),
                NavigationParameter("EXTRA_IS_FROM_RECIPE_CONTEXT", false))
    }

}
