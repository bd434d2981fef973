/*
 * Builds the my-creations recipe list presenter for Koin from two caller-supplied values and ten
 * dependencies resolved from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.creations.list.MyCreationsRecipesListContract
import com.zensavo.cookeat.creations.list.MyCreationsRecipesListPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements the function type that Koin definitions take, so a module can register it as a
 * factory. Parameters are read by position: the first goes to the presenter's first argument and
 * the second to its tenth, so callers must pass them in that order.
 */
internal object MyCreationsRecipesListPresenterDefinition :
    (Scope, DefinitionParameters) -> MyCreationsRecipesListContract.Presenter {
    /**
     * Callers pass the view and the search text; the rest is resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyCreationsRecipesListContract.Presenter =
        MyCreationsRecipesListPresenter(
            parameters.component1(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            parameters.component2(),
            scope.get(),
            scope.get()
        )
}
