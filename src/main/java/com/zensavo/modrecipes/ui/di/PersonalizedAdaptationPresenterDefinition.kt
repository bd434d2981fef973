package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.personalizedadaptation.PersonalizedAdaptationContract
import com.zensavo.modrecipes.ui.personalizedadaptation.PersonalizedAdaptationPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersonalizedAdaptationPresenterDefinition : (Scope, DefinitionParameters) -> PersonalizedAdaptationContract.Presenter {
    /**
     * Callers pass the view and the recipe variant id; the user's recipes are resolved by type
     * from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalizedAdaptationContract.Presenter =
        PersonalizedAdaptationPresenter(parameters.component1(), parameters.component2(), scope.get())
}
