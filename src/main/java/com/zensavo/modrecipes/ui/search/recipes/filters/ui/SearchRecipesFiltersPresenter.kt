/*
 * Applies each filter change to the search body of searchBodyType through RecipesSearchApi, then
 * counts the recipes again. start shows the first count, and stop drops any count still running.
 * Every count follows the same path: drop the previous request, show loading, read the current
 * body, count on the use case, then show the number on the main thread, or null on error. The
 * counts container is the only state the calls share.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui

import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Applies the filters to the search body of [searchBodyType] and counts the recipes of the search
 * ([query] and that body) after each change; a text search also counts the food cooking guide
 * shown on top of its results.
 */
internal class SearchRecipesFiltersPresenter(
    private val view: SearchRecipesFiltersContract.View,
    private val recipesSearchApi: RecipesSearchApi,
    private val getRecipeResultCount: GetRecipeResultCountUseCase,
    private val query: String?,
    private val searchBodyType: RecipesSearchApi.SearchBodyType
) : SearchRecipesFiltersContract.Presenter {

    /**
     * Holds at most one count request, because refreshRecipeCount clears it before adding a new
     * one; stop clears it so no late result reaches the view.
     */
    private val counts = CompositeDisposable()

    override fun start() {
        refreshRecipeCount()
    }

    override fun addFilter(type: FilterType, value: String) {
        recipesSearchApi.addFilter(searchBodyType, type, value)
        refreshRecipeCount()
    }

    override fun removeFilter(type: FilterType, value: String?) {
        recipesSearchApi.removeFilter(searchBodyType, type, value)
        refreshRecipeCount()
    }

    override fun setFilter(type: FilterType, vararg values: String) {
        recipesSearchApi.setFilter(searchBodyType, type, *values)
        refreshRecipeCount()
    }

    override fun resetAllFilters() {
        recipesSearchApi.resetAllFilters(searchBodyType)
        // The search body is already reset at this point, so the view only has to redraw its
        // filters before the count that follows.
        if (view.isActive()) view.clearFilters()
        refreshRecipeCount()
    }

    override fun refreshRecipeCount() {
        // only the count of the latest filters matters
        counts.clear()
        if (view.isActive()) view.showRecipeCountLoading()
        // Example: a RECIPES body with the query "soup" gives true; a null or blank query such as
        // "  ", or any other body type, gives false.
        val withFoodCooking = searchBodyType == RecipesSearchApi.SearchBodyType.RECIPES && !query.isNullOrBlank()
        // The body is read at call time, so the count reflects the filter change that was just
        // applied; a failing count logs and shows null instead of a number.
        getRecipeResultCount(query, recipesSearchApi.getSearchBody(searchBodyType), withFoodCooking)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "Counting the recipes failed")
                    if (view.isActive()) view.showRecipeCount(null)
                },
                onSuccess = { if (view.isActive()) view.showRecipeCount(it) }
            )
            .addTo(counts)
    }

    /**
     * clear rather than dispose, so the container stays usable and start can count again later.
     */
    override fun stop() {
        counts.clear()
    }
}
