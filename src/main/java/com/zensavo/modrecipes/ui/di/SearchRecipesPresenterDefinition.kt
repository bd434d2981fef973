package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.search.recipes.SearchRecipesContract
import com.zensavo.modrecipes.ui.search.recipes.SearchRecipesPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchRecipesPresenterDefinition :
    (Scope, DefinitionParameters) -> SearchRecipesContract.Presenter {
    /**
     * Callers pass the view, the search context title and subtitle, the search body type and the
     * tracking context, in that order; the rest is resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchRecipesContract.Presenter =
        SearchRecipesPresenter(
            parameters.component1(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            parameters.component2(),
            parameters.component3(),
            parameters.component4(),
            parameters.component5(),
            scope.get()
        )
}
