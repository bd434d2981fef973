/*
 * Gives Koin a CleanSearchRecipeHistoryUseCaseImpl, typed as its interface, resolving the one
 * constructor dependency from the current scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.CleanSearchRecipeHistoryUseCase
import com.zensavo.cookeat.usecase.CleanSearchRecipeHistoryUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CleanSearchRecipeHistoryUseCaseDefinition : Function2<Scope, DefinitionParameters, CleanSearchRecipeHistoryUseCase> {
    /**
     * The type for scope.get() comes from the constructor signature, so changing that parameter
     * changes which binding is looked up.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CleanSearchRecipeHistoryUseCase = CleanSearchRecipeHistoryUseCaseImpl(
        scope.get()
    )
}
