package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.search.recipes.filters.ui.SearchRecipesFiltersContract
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.SearchRecipesFiltersPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchRecipesFiltersPresenterDefinition :
    (Scope, DefinitionParameters) -> SearchRecipesFiltersContract.Presenter {
    /**
     * Callers pass the view, the search text (or null) and the search body type, in that order;
     * the rest is resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchRecipesFiltersContract.Presenter =
        SearchRecipesFiltersPresenter(
            parameters.component1(),
            scope.get(),
            scope.get(),
            parameters.component2(),
            parameters.component3()
        )
}
