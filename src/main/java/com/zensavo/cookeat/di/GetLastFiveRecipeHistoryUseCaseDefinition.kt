/*
 * Produces a GetLastFiveRecipeHistoryUseCaseImpl for Koin, with its three constructor dependencies
 * resolved from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.GetLastFiveRecipeHistoryUseCase
import com.zensavo.cookeat.usecase.GetLastFiveRecipeHistoryUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLastFiveRecipeHistoryUseCaseDefinition : Function2<Scope, DefinitionParameters, GetLastFiveRecipeHistoryUseCase> {
    /**
     * Each argument is looked up by the type of its position, and the caller's parameters are
     * unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLastFiveRecipeHistoryUseCase = GetLastFiveRecipeHistoryUseCaseImpl(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
