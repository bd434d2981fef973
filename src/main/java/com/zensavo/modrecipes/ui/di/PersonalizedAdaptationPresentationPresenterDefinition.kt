/*
 * Builds the personalized adaptation presentation presenter for the dependency container. It takes
 * one value from the caller and six from the scope.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.PersonalizedAdaptationPresentationPresenter
import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.view.PersonalizedAdaptationPresentationContract
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The caller's first parameter is the first constructor argument, and each of the six following
 * scope.get() calls resolves by the type of its constructor parameter.
 */
internal object PersonalizedAdaptationPresentationPresenterDefinition :
    (Scope, DefinitionParameters) -> PersonalizedAdaptationPresentationContract.Presenter {
    /**
     * Callers pass the view; the rest is resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalizedAdaptationPresentationContract.Presenter =
        PersonalizedAdaptationPresentationPresenter(
            parameters.component1(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
