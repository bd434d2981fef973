/*
 * Koin definition that builds a ShouldDisplayPersonalizedAdaptationPresentationUseCaseImpl,
 * resolving its one constructor dependency from the scope by type, without using definition
 * parameters.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.usecase.ShouldDisplayPersonalizedAdaptationPresentationUseCase
import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.usecase.ShouldDisplayPersonalizedAdaptationPresentationUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShouldDisplayPersonalizedAdaptationPresentationUseCaseDefinition :
    (Scope, DefinitionParameters) -> ShouldDisplayPersonalizedAdaptationPresentationUseCase {
    /**
     * Koin infers the type passed to scope.get() from the constructor parameter, so if that type
     * changes, a matching binding must exist or injection fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShouldDisplayPersonalizedAdaptationPresentationUseCase =
        ShouldDisplayPersonalizedAdaptationPresentationUseCaseImpl(scope.get())
}
