/*
 * Drives the recipe search screen on top of the shared recipes presenter. After subscribe
 * registers it with the search API, a change to the search body reloads from page 0, and a result
 * change reloads the last page. unSubscribe must be called to remove both listeners. Passing a
 * context title starts a contextualized search, and the filters present at construction are kept
 * as a snapshot. Once the live filters no longer cover that snapshot, the context and its subtitle
 * are dropped for good. Search history writes are Rx subscriptions held in a disposable that stop
 * clears.
 */
package com.zensavo.modrecipes.ui.search.recipes

import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepository
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipes.RecipesContract
import com.zensavo.modrecipes.ui.recipes.RecipesPresenter
import com.zensavo.modrecipes.ui.service.RecipesRemoteConfigService
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class SearchRecipesPresenter(view: RecipesContract.View<SearchRecipesContract.Presenter>,
                             getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
                             private val recipesSearchApi: RecipesSearchApi,
                             featureFlagService: FeatureFlagService,
                             searchIngredientsRepository: SearchIngredientsRepository,
                             private val searchHistoryRepository: SearchHistoryRepository,
                             recipesUserInformationService: RecipesUserInformationService,
                             searchRecipeUseCase: SearchRecipeUseCase,
                             getAvailableFilterType: GetAvailableFilterTypeUseCase,
                             getCurrentQueryId: GetCurrentQueryIdUseCase,
                             private val recipesRemoteConfigService: RecipesRemoteConfigService,
                             private val searchContextTitle: String?,
                             private var searchContextSubtitle: String?,
                             private val _searchBodyType: RecipesSearchApi.SearchBodyType,
                             dataTrackingSearchContext: String,
                             isInSearch: IsInSearchUseCase) :
    RecipesPresenter<SearchRecipesContract.Presenter>(
        view,
        getSelectedApplianceUseCase,
        recipesSearchApi,
        featureFlagService,
        searchIngredientsRepository,
        recipesUserInformationService,
        searchRecipeUseCase,
        getAvailableFilterType,
        getCurrentQueryId,
        isInSearch,
        dataTrackingSearchContext
    ), SearchRecipesContract.Presenter,
    RecipesSearchApi.OnSearchBodyChangeListener,
    RecipesSearchApi.OnSearchResultChangeListener {
    // An empty string means there is no active query, which hasActiveQuery and the relevance sort
    // exclusion both rely on.
    private var query = ""
    // This flag only ever goes from true to false, in onSearchBodyChanged; nothing here sets it
    // back to true.
    private var isContextualizedSearch = searchContextTitle != null
    private val contextualizedSearchFilters =
            if (isContextualizedSearch)
                // Stores copies of the field filters taken at construction, so later changes to
                // the live search body do not change this reference set.
                recipesSearchApi.getSearchBody(searchBodyType).fieldFilters.map { it.copy() }
            else
                emptyList()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun getSearchContextSubtitle() = searchContextSubtitle

    override fun setSearchContextSubtitle(searchContextSubtitle: String?) {
        this.searchContextSubtitle = searchContextSubtitle
    }

    // The history and nested-filter checks always read the RECIPES body, whatever searchBodyType
    // this presenter uses.
    private fun getRecipeSearchBody() = recipesSearchApi.getSearchBody(RecipesSearchApi.SearchBodyType.RECIPES)

    override val searchBodyType get() = _searchBodyType

    override fun getQuery(): String {
        return query
    }

    override fun setQuery(query: String) {
        this.query = query
    }

    override fun getSearchTextForRecipeLoading() = query

    // Falls back to the generic search title once the context has been dropped, even though a
    // context title was given.
    override fun getTitle(): TextResource = if (isContextualizedSearch && searchContextTitle != null)
        TextResource.fromString(searchContextTitle)
    else
        TextResource.fromResourceId(R.string.recipes_search_title)

    override fun subscribe() {
        recipesSearchApi.addSearchBodyChangeListener(this)
        recipesSearchApi.addSearchResultChangeListener(this)
    }

    override fun unSubscribe() {
        recipesSearchApi.removeSearchBodyChangeListener(this)
        recipesSearchApi.removeSearchResultChangeListener(this)
    }

    override fun hasActiveQuery() = getSearchTextForRecipeLoading().isNotEmpty()

    override fun stop() {
        compositeDisposable.clear()
    }

    // Events for other body types are ignored. The context is dropped before the reload starts, so
    // the reload already sees it as gone.
    override fun onSearchBodyChanged(type: RecipesSearchApi.SearchBodyType, recipesSearchBody: RecipesSearchBody) {
        if (type == searchBodyType) {
            if (isContextualizedSearch && !areCurrentFiltersMatchingWithContextualizedFilters()) {
                isContextualizedSearch = false
                setSearchContextSubtitle(null)
            }
            loadRecipes(0)
        }
    }

    override fun onSearchResultChanged(type: RecipesSearchApi.SearchBodyType) {
        if (type == searchBodyType) {
            reloadRecipesLastPage()
        }
    }

    override fun addSearchHistory(query: String) {
        // An entry is saved when the RECIPES body differs from the default, or a query is active,
        // or nested ingredient filters exist. The trimmed query must also have at least 3
        // characters, so " ab " trims to 2 and is skipped. hasActiveQuery reads the stored query,
        // not this parameter. Errors are only logged.
        val hasCurrentSearchFilters = recipesSearchApi.defaultSearchBody != getRecipeSearchBody() || hasActiveQuery() || hasNestedFieldFilters()
        if (hasCurrentSearchFilters && query.trim().length > 2)
            searchHistoryRepository.addSearchHistoryEntry(query, getRecipeSearchBody())
                    .subscribeBy(onError = { e -> Timber.e(e) })
                    .addTo(compositeDisposable)
    }

    // Creation and modification dates are always excluded. Relevance is excluded when there is no
    // query, and nutriscore when remote config disables it, so an empty query with the flag off
    // excludes four types.
    override fun getExcludedSortType(): List<RecipesSearchSortType> {
        val sortList = ArrayList<RecipesSearchSortType>()
        sortList.add(RecipesSearchSortType.CREATION_DATE)
        sortList.add(RecipesSearchSortType.MODIFICATION_DATE)
        if (!hasActiveQuery()) {
            sortList.add(RecipesSearchSortType.RELEVANCE)
        }
        if (!recipesRemoteConfigService.isNutritionalScoreSortEnabled()) {
            sortList.add(RecipesSearchSortType.NUTRISCORE)
        }
        return sortList
    }

    private fun hasNestedFieldFilters() = getRecipeSearchBody().ingredientsSelectedNestedFieldFiltersGroups.isNotEmpty()

    // Every snapshot filter needs a live filter with the same field and match, whose values
    // include all of the snapshot's values. Extra live values or filters still match: snapshot [a]
    // against live [a,b] passes, against live [b] fails. An empty snapshot always matches.
    private fun areCurrentFiltersMatchingWithContextualizedFilters(): Boolean {
        val currentFieldFilters = recipesSearchApi.getSearchBody(searchBodyType).fieldFilters
        for (filter in contextualizedSearchFilters) {
            val currentMatchingFilter = currentFieldFilters.firstOrNull { it.field == filter.field } ?: return false
            if (currentMatchingFilter.match != filter.match || !currentMatchingFilter.values.containsAll(filter.values))
                return false
        }
        return true
    }
}
