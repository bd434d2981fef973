/*
 * Builds the use case that navigates after a personalized adaptation is created, backed by the
 * navigation manager. Because the object is a function of a Koin scope and parameters, it can be
 * passed as a definition body.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCaseImpl
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [NavigatePostPersonalizedAdaptationCreationUseCase]
 */
internal object NavigatePostPersonalizedAdaptationCreationUseCaseFactory :
    Function2<Scope, DefinitionParameters, NavigatePostPersonalizedAdaptationCreationUseCase> {

    /**
     * Each call creates a new implementation and fetches the navigation manager from the scope,
     * which must already define it. The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NavigatePostPersonalizedAdaptationCreationUseCase =
        NavigatePostPersonalizedAdaptationCreationUseCaseImpl(
            navigationManager = scope.get<NavigationManager>()
        )
}
