package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.marketingfood.MarketingFoodSelectionContract
import com.zensavo.modrecipes.ui.marketingfood.MarketingFoodSelectionPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarketingFoodSelectionPresenterDefinition :
    (Scope, DefinitionParameters) -> MarketingFoodSelectionContract.Presenter {
    /**
     * Callers pass the view, the keys of the foods already chosen and the most foods that can be
     * chosen, in that order; the rest is resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MarketingFoodSelectionContract.Presenter =
        MarketingFoodSelectionPresenter(
            parameters.component1(),
            scope.get(),
            scope.get(),
            parameters.component2(),
            parameters.component3()
        )
}
