package com.zensavo.cookeat.appliance

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modrecipes.api.RecipesGateway
import io.reactivex.Single

/**
 * The user's appliances as the app keeps them for the recipes: by appliance group and domain,
 * without the catalogue's names.
 */
class CktApplianceSelectionApi(private val recipesGateway: RecipesGateway) : ApplianceSelectionApi {

    override fun getAppliancesFromDomain(domainKey: String): Single<List<Appliance>> =
        Single.fromCallable {
            recipesGateway.selectedAppliances.value.orEmpty()
                .filter { it.domain == domainKey }
                .map { Appliance(it.groupId, it.domain, null) }
        }
}
