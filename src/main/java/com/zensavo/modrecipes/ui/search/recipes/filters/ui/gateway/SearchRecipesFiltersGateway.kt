/*
 * Exposes the appliance group filters as one asynchronous RxJava result, plus a flag saying
 * whether the excluded-food filter is enabled.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.gateway

import io.reactivex.Single

interface SearchRecipesFiltersGateway {
    val applianceGroupsFilters: Single<List<ApplianceGroupFilter>>

    fun isExcludedFoodFilterEnabled(): Boolean

    data class ApplianceGroupFilter(
        val domainKey: String,
        val applianceGroupId: String
    )
}
