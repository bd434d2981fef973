/*
 * Builds the my fridge recipes list presenter for the dependency container. It combines two values
 * from the caller with nine objects taken from the scope.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.myfridge.recipeslist.MyFridgeRecipesListContract
import com.zensavo.modrecipes.ui.myfridge.recipeslist.MyFridgeRecipesListPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each scope.get() is resolved by the constructor parameter type at its position. The caller's
 * first value goes first in the constructor, and its second value goes eighth.
 */
internal object MyFridgeRecipesListPresenterDefinition :
    (Scope, DefinitionParameters) -> MyFridgeRecipesListContract.Presenter {
    /**
     * Callers pass the view and the search text; the rest is resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyFridgeRecipesListContract.Presenter =
        MyFridgeRecipesListPresenter(
            parameters.component1(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            parameters.component2(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
