/*
 * Builds an IsFoodCookingAvailableUseCaseImpl for Koin by resolving its three constructor
 * arguments from the scope, each by the type inferred at its position.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.search.v2.home.usecase.IsFoodCookingAvailableUseCase
import com.zensavo.cookeat.search.v2.home.usecase.IsFoodCookingAvailableUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsFoodCookingAvailableUseCaseDefinition : Function2<Scope, DefinitionParameters, IsFoodCookingAvailableUseCase> {
    /**
     * The definition parameters are ignored, and a missing binding fails during resolution.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsFoodCookingAvailableUseCase = IsFoodCookingAvailableUseCaseImpl(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
