/*
 * Presents recipe results for the fridge search by reusing the shared recipes presenter with the
 * in-my-fridge tracking context and the MY_FRIDGE search body type. The query passed at
 * construction is kept as the fixed search text for loading. While subscribed, the presenter
 * listens to the search API for body changes. It calls loadRecipes(0) whenever the MY_FRIDGE body
 * changes and ignores changes to any other body type. unSubscribe removes the same listener that
 * subscribe added, so the two calls bracket the period in which reloads can happen.
 */
package com.zensavo.modrecipes.ui.myfridge.recipeslist

import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.recipes.RecipesContract
import com.zensavo.modrecipes.ui.recipes.RecipesPresenter
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase

/**
 * The fragment recipes search results Presenter.
 *
 */
internal class MyFridgeRecipesListPresenter(
    view: RecipesContract.View<MyFridgeRecipesListContract.Presenter>,
    getSelectedApplianceUseCase : GetSelectedApplianceUseCase,
    private val recipesSearchApi: RecipesSearchApi,
    featureFlagService: FeatureFlagService,
    searchIngredientsRepository: SearchIngredientsRepository,
    recipesUserInformationService: RecipesUserInformationService,
    searchRecipeUseCase: SearchRecipeUseCase,
    query: String,
    getAvailableFilterType: GetAvailableFilterTypeUseCase,
    getCurrentQueryId: GetCurrentQueryIdUseCase,
    isInSearch: IsInSearchUseCase
) : RecipesPresenter<MyFridgeRecipesListContract.Presenter>(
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
    RecipeNavigationDictionary.RecipesPath.DataTrackingSearchContext.IN_MY_FRIDGE.value
), MyFridgeRecipesListContract.Presenter, RecipesSearchApi.OnSearchBodyChangeListener {
    /**
     * Fixed at construction, so getSearchTextForRecipeLoading always returns this query and never
     * null, despite its nullable return type.
     */
    private val searchTextForRecipeLoading: String = query

    /**
     * The getter returns the constant MY_FRIDGE, and onSearchBodyChanged compares each incoming
     * change type against it.
     */
    override val searchBodyType: RecipesSearchApi.SearchBodyType get() {
        return RecipesSearchApi.SearchBodyType.MY_FRIDGE
    }

    override fun getSearchTextForRecipeLoading(): String? {
        return searchTextForRecipeLoading
    }

    override fun subscribe() {
        // in case recipesSearchAPI is updated because of possible new search
        recipesSearchApi.addSearchBodyChangeListener(this)
    }

    override fun unSubscribe() {
        recipesSearchApi.removeSearchBodyChangeListener(this)
    }

    override fun onSearchBodyChanged(type: RecipesSearchApi.SearchBodyType, recipesSearchBody: RecipesSearchBody) {
        // For example, a change of type MY_FRIDGE triggers loadRecipes(0), while a change of any
        // other type does nothing.
        if (type == searchBodyType)
            loadRecipes(0)
    }
}
