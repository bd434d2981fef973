package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.KitchenwareSelectionFilterContract
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.KitchenwareSelectionFilterPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KitchenwareSelectionFilterPresenterDefinition :
    (Scope, DefinitionParameters) -> KitchenwareSelectionFilterContract.Presenter {
    /**
     * Callers pass the view and the search body type, in that order; the rest is resolved by type
     * from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): KitchenwareSelectionFilterContract.Presenter =
        KitchenwareSelectionFilterPresenter(
            parameters.component1(),
            scope.get(),
            scope.get(),
            scope.get(),
            parameters.component2()
        )
}
