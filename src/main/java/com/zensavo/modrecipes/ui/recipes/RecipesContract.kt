package com.zensavo.modrecipes.ui.recipes

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.core.BasePresenter
import com.zensavo.modrecipes.ui.core.BaseView
import com.zensavo.modrecipes.ui.filter.model.FilterItem
import com.zensavo.modrecipes.ui.loading.LoadingWidget

/**
 * This specifies the contract between the view and the presenter.
 */
interface RecipesContract {

    /**
     * Presenter side of the recipes screen; load results go back through View.showRecipes or
     * View.showNoRecipes.
     */
    interface Presenter : BasePresenter {

        val isUgcEnabled: Boolean

        fun onUgcTileClick()
        fun setSortType(recipesSearchSortType: RecipesSearchSortType)
        fun reloadRecipesLastPage()
        fun showUgcAfterLogin()

        /**
         * Load recipes, using current state stored in the presenter (browse vs search, page number, etc.)
         * Notify the view using [View.showRecipes] if there is some new recipes, or [View.showNoRecipes] otherwise.
         * @param pageIndex number of the page to load.
         */
        fun loadRecipes(pageIndex: Int)

        fun loadIngredientAutoComplete()
        val activeFiltersCount: Int
        val activeSort: RecipesSearchSortType
        /**
         * Nullable, so callers must handle the case where no sort has been saved yet.
         */
        val savedSelectedSort: RecipesSearchSortType?
        val searchBodyType: RecipesSearchApi.SearchBodyType
        fun saveSelectedSort()

        fun showNotebookBottomSheet(topRecipeId: String, variantId: String)
        /**
         * The flag defaults to false only here; the View version requires callers to pass it.
         */
        fun showAddBottomSheet(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean = false)

        /**
         * The default body does nothing, so implementers override it only when they handle filter
         * taps.
         */
        fun onFilterClick(item: FilterItem) {}
    }

    /**
     * Bound to a concrete presenter type, so a view can reach that presenter's own API.
     */
    interface View<T : Presenter> : BaseView<T> {

        /**
         * @return true if fragment already has content (recipes, titleHeaders, loading, ...).
         */
        fun hasContent(): Boolean

        /**
         * Set recipes list view content, and display it.
         * @param recipes is the list of recipes found.
         * @param recipesCount is the total count of recipes for the current search.
         * @param page      is the index of the loaded page.
         * @param activeLocking
         * @param isAdaptation
         */
        fun showRecipes(
            recipes: List<RecipesRecipe>,
            recipesCount: Int,
            page: Int,
            activeLocking: Boolean,
            isAdaptation: Boolean
        )

        /**
         * Display "Suggest recipes" view, to search again for random recipes in case of search failed.
         * @param dataAvailable
         */
        fun showNoRecipes(dataAvailable: Boolean)

        fun showAuthenticationViewForUgc()

        fun initUgcView(url: String)

        fun showUgcView(url: String)

        /**
         * Used to display state of loading (progress bar, reconnection action, ...)
         * @param state
         */
        fun showLoadingRecipesState(state: LoadingWidget.STATE)

        /**
         * Received the auto complete search data and display it to the user
         * @param ingredients
         */
        fun showIngredientAutoComplete(ingredients: List<String>)

        /**
         * Reset the state of every widgets present in [com.zensavo.modrecipes.ui.recipes.RecipesFragment]
         */
        fun resetState()

        /**
         * Unlike the presenter method, this has no default for isPersonalizedAdaptation.
         */
        fun showAddBottomSheet(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean)

        fun showNotebookBottomSheet(topRecipeId: String, variantId: String)
    }
}
