package com.zensavo.cookeat.recipes.gateway

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway
import io.reactivex.Single

/**
 * The app's side of the search filters: the appliance groups of the appliances the user selected,
 * with their product (domain), and the disliked-food switch of the app's configuration.
 */
class CktSearchRecipesFiltersGateway(
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val appConfigurationApi: AppConfigurationApi
) : SearchRecipesFiltersGateway {

    override val applianceGroupsFilters: Single<List<SearchRecipesFiltersGateway.ApplianceGroupFilter>> =
        Single.fromCallable {
            getSelectedAppliance.invoke().mapNotNull { appliance ->
                appliance.groupId?.let { SearchRecipesFiltersGateway.ApplianceGroupFilter(appliance.domain, it) }
            }
        }

    override fun isExcludedFoodFilterEnabled(): Boolean = appConfigurationApi.isDislikedFoodEnabled()
}
