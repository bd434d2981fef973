/*
 * Contract that supplies the appliance group filters for recipe search as one asynchronous list.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway

import io.reactivex.Single

interface GetApplianceGroupsFiltersUseCase {

    fun invoke(): Single<List<SearchRecipesFiltersGateway.ApplianceGroupFilter>>

}
