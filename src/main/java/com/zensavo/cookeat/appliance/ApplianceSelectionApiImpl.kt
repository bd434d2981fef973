package com.zensavo.cookeat.appliance

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import io.reactivex.Single

/**
 * The user's appliances are the ones selected for the recipes, each known by its appliance group.
 */
class ApplianceSelectionApiImpl(private val getSelectedAppliance: GetSelectedApplianceUseCase) : ApplianceSelectionApi {

    override fun getUserAppliances(): Single<List<UserAppliance>> = Single.fromCallable {
        getSelectedAppliance().map { appliance -> UserAppliance().apply { applianceId = appliance.groupId } }
    }
}
