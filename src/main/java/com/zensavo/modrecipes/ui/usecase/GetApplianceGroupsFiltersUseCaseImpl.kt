/*
 * Hands back the gateway's applianceGroupsFilters Single unchanged, reading the property on each
 * invoke, so when the work runs and whether results are cached is up to the gateway.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway

import io.reactivex.Single

class GetApplianceGroupsFiltersUseCaseImpl(private val gateway: SearchRecipesFiltersGateway) : GetApplianceGroupsFiltersUseCase {
    override fun invoke(): Single<List<SearchRecipesFiltersGateway.ApplianceGroupFilter>> =
        gateway.applianceGroupsFilters

}
