/*
 * Loads the kitchenware that fits the user's appliance groups and marks those the search body's
 * kitchenware filter already holds. start reads the picked keys and the profile-based flag once,
 * fetches the kitchenware group by group, merges and de-duplicates it, and hands the list and flag
 * to the view on the main thread. validateKitchenwareFilters writes the view's choice back, both
 * the flag and the selected keys, and then closes the view. A failed load is only logged, and the
 * view receives nothing.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modrecipes.api.beans.search.body.helpers.ProfileBasedType
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.adapter.model.KitchenwareSelectionFilterAdapterItem
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.model.KitchenwareSelectionFilterItem
import com.zensavo.modrecipes.ui.usecase.GetApplianceGroupsFiltersUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The kitchenware filter of the search body of [searchBodyType]: the kitchenware of the catalogue
 * that fits the user's appliances, those the filter holds picked, or the user's own kitchenware
 * (the filter taken from their profile). Validating writes the choice into the search body.
 */
internal class KitchenwareSelectionFilterPresenter(
    private val view: KitchenwareSelectionFilterContract.View,
    private val recipesSearchApi: RecipesSearchApi,
    private val getApplianceGroupsFilters: GetApplianceGroupsFiltersUseCase,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val searchBodyType: RecipesSearchApi.SearchBodyType
) : KitchenwareSelectionFilterContract.Presenter {

    /**
     * Holds the kitchenware load while it runs.
     */
    private val loads = CompositeDisposable()

    override fun start() {
        // A second start drops a load still running, so the view never gets two lists.
        loads.clear()
        // Read before the load starts; an absent filter counts as no picks.
        val picked = recipesSearchApi.getFilterValues(searchBodyType, FilterType.KITCHENWARE).orEmpty()
        val isMyKitchenwareSelected = recipesSearchApi.isProfileBasedFilterEnabled(searchBodyType, ProfileBasedType.KITCHENWARES)
        // Example: groups with ids A, A, B become A then B; concatMapSingle fetches A before B, so
        // order is kept. distinct keeps the first item per key, so a kitchenware in both groups
        // appears once, with A's name. Any failing fetch fails the whole list.
        getApplianceGroupsFilters.invoke()
            .flatMapObservable { groups -> Observable.fromIterable(groups.map { it.applianceGroupId }.distinct()) }
            .concatMapSingle { applianceSelectionApi.getKitchenware(it) }
            .flatMapIterable { it }
            .distinct { it.key }
            .map { KitchenwareSelectionFilterItem(it.key, it.name.orEmpty(), it.imageUrl, it.key in picked) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "Loading the kitchenware failed") },
                onSuccess = { if (view.isActive()) view.displayKitchenware(it, isMyKitchenwareSelected) }
            )
            .addTo(loads)
    }

    override fun validateKitchenwareFilters(
        items: List<KitchenwareSelectionFilterAdapterItem>,
        isMyKitchenwareFilterSelected: Boolean
    ) {
        // The profile flag and the explicit keys are written separately, so both may be set at
        // once.
        recipesSearchApi.setProfileBasedFilter(searchBodyType, ProfileBasedType.KITCHENWARES, isMyKitchenwareFilterSelected)
        // Replaces the kitchenware filter with the external keys of the rows marked selected, in
        // list order.
        recipesSearchApi.setFilter(searchBodyType, FilterType.KITCHENWARE, *items.filter { it.isSelected }.map { it.externalKey }.toTypedArray())
        if (view.isActive()) view.finish()
    }
}
