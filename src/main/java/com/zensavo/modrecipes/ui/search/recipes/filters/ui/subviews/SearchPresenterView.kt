package com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews

import com.zensavo.modrecipes.ui.search.recipes.filters.ui.SearchRecipesFiltersContract

/**
 * A view of the filters screen that holds the screen's presenter, for the filters it contains.
 */
interface SearchPresenterView {
    val searchPresenter: SearchRecipesFiltersContract.Presenter?
}
