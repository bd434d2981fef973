package com.zensavo.modrecipes.ui.recipes

import com.orhanobut.hawk.Hawk
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.modrecipes.api.feature.UGC_FEATURE_KEY
import com.zensavo.modrecipes.api.feature.UgcFeature
import com.zensavo.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.modrecipes.api.utils.RecipesUtils
import com.zensavo.modrecipes.ui.analytics.AnalyticsUtils
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The presenter of the recipes lists: loads the pages of the search body of [searchBodyType]
 * ([PAGE_SIZE] recipes a page, the first food cooking guide of a text search on top of its first
 * page), its sort, its count of active filters, and the tile inviting to create a recipe.
 */
abstract class RecipesPresenter<T : RecipesContract.Presenter>(
    private val view: RecipesContract.View<T>,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val recipesSearchApi: RecipesSearchApi,
    private val featureFlagService: FeatureFlagService,
    private val searchIngredientsRepository: SearchIngredientsRepository,
    private val recipesUserInformationService: RecipesUserInformationService,
    private val searchRecipeUseCase: SearchRecipeUseCase,
    private val getAvailableFilterType: GetAvailableFilterTypeUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val dataTrackingSearchContext: String = RecipeNavigationDictionary.RecipesPath.DataTrackingSearchContext.SEE_ALL_RECIPES.value
) : RecipesContract.Presenter {

    private val loadings = CompositeDisposable()

    private val ingredientLoadings = CompositeDisposable()

    /**
     * The page last asked for, loaded again by [reloadRecipesLastPage].
     */
    private var lastRequestedPage = RecipesFragment.FIRST_PAGE

    /**
     * The list shows the user's own creations.
     */
    open val isMyCreations: Boolean = false

    /**
     * The list shows the user's personalized adaptations.
     */
    open val isPersonalizedAdaptations: Boolean = false

    /**
     * The text the recipes must match; none by default.
     */
    open fun getSearchTextForRecipeLoading(): String? = null

    override val isUgcEnabled: Boolean
        get() = isUgcFeatureEnabled(featureFlagService)

    /**
     * The filters the user set, as [SearchBodyUtils.hasActiveFilters] tells them: the products
     * filter, which keeps to the user's appliance groups by default, is not one.
     */
    override val activeFiltersCount: Int
        get() = getAvailableFilterType.invoke().count { it != FilterType.PRODUCT && recipesSearchApi.getFilterValues(searchBodyType, it) != null }

    override val activeSort: RecipesSearchSortType
        get() = SearchBodyUtils.getActiveSort(recipesSearchApi.getSearchBody(searchBodyType))

    override val savedSelectedSort: RecipesSearchSortType?
        get() = Hawk.get<String?>(savedSortKey(), null)?.let { saved -> RecipesSearchSortType.values().firstOrNull { it.name == saved } }

    override fun saveSelectedSort() {
        Hawk.put(savedSortKey(), activeSort.name)
    }

    /**
     * Changes the sort of the search body; the caller loads the list again.
     */
    override fun setSortType(recipesSearchSortType: RecipesSearchSortType) {
        recipesSearchApi.setSort(searchBodyType, recipesSearchSortType)
    }

    override fun start() {
        if (!view.hasContent()) {
            loadRecipes(RecipesFragment.FIRST_PAGE)
        }
    }

    override fun reloadRecipesLastPage() {
        loadRecipes(lastRequestedPage)
    }

    override fun loadRecipes(pageIndex: Int) {
        lastRequestedPage = pageIndex
        val isFirstPage = pageIndex == RecipesFragment.FIRST_PAGE
        if (isFirstPage) {
            // a first page starts a new list: results still on their way are for the old one
            loadings.clear()
            if (view.isActive()) view.showLoadingRecipesState(LoadingWidget.STATE.LOADING)
        }
        val searchText = getSearchTextForRecipeLoading()
        val searchBody = recipesSearchApi.getSearchBody(searchBodyType)
        val withFoodCooking = isFirstPage && searchBodyType == RecipesSearchApi.SearchBodyType.RECIPES &&
            !searchText.isNullOrBlank()
        searchRecipes(pageIndex, searchText, searchBody, withFoodCooking)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    Timber.e(error, "Loading the recipes failed")
                    if (view.isActive()) view.showLoadingRecipesState(LoadingWidget.STATE.ERROR)
                },
                onSuccess = { result ->
                    if (!view.isActive()) return@subscribeBy
                    val searchRecipes = result.recipes.orEmpty()
                    val recipes = searchRecipes.map(RecipesUtils::transformToRecipe)
                    val count = result.page?.totalElements ?: recipes.size
                    if (isFirstPage && recipes.isEmpty()) {
                        view.showNoRecipes(true)
                    } else {
                        view.showRecipes(recipes, count, pageIndex, false, isPersonalizedAdaptations)
                    }
                    onNewRecipesResult(isFirstPage && recipes.isEmpty())
                    if (isFirstPage) {
                        if (isInSearch()) {
                            AnalyticsUtils.sendSearchEvent(
                                searchText, searchBody, getCurrentQueryId(),
                                recipes.mapNotNull { it.functionalId }, dataTrackingSearchContext
                            )
                        }
                        if (isUgcEnabled) createRecipeUrl()?.let { view.initUgcView(it) }
                    }
                }
            )
            .addTo(loadings)
    }

    /**
     * The page of recipes that [loadRecipes] shows: the search of [searchBody] by default.
     */
    protected open fun searchRecipes(
        pageIndex: Int,
        searchText: String?,
        searchBody: RecipesSearchBody,
        withFoodCooking: Boolean
    ): Single<RecipesSearchRecipes> =
        searchRecipeUseCase(pageIndex, PAGE_SIZE, searchText, isMyCreations, isPersonalizedAdaptations, searchBody, withFoodCooking)

    /**
     * Hears each page of results shown; [isResultEmpty] when the list has no recipe.
     */
    open fun onNewRecipesResult(isResultEmpty: Boolean) {}

    override fun loadIngredientAutoComplete() {
        searchIngredientsRepository.getIngredientNames()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { if (view.isActive()) view.showIngredientAutoComplete(it) }
            )
            .addTo(ingredientLoadings)
    }

    /**
     * A signed-in user goes to the recipe creation page; others sign in first.
     */
    override fun onUgcTileClick() {
        if (recipesUserInformationService.isUserAuthenticated()) {
            showUgcAfterLogin()
        } else {
            view.showAuthenticationViewForUgc()
        }
    }

    override fun showUgcAfterLogin() {
        val url = createRecipeUrl()
        if (recipesUserInformationService.isUserAuthenticated() && url != null && view.isActive()) {
            view.showUgcView(url)
        }
    }

    override fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
        if (view.isActive()) view.showNotebookBottomSheet(topRecipeId, variantId)
    }

    override fun showAddBottomSheet(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean) {
        if (view.isActive()) view.showAddBottomSheet(topRecipeId, variantId, isPersonalizedAdaptation)
    }

    private fun createRecipeUrl(): String? =
        featureFlagService.getFeature<UgcFeature>(UGC_FEATURE_KEY)?.createRecipeUrl?.takeIf { it.isNotEmpty() }

    private fun savedSortKey() = "RECIPES_SAVED_SORT_${searchBodyType.name}"

    companion object {
        /**
         * Recipes a page.
         */
        const val PAGE_SIZE = 50
    }
}
