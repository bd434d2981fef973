/*
 * Supplies Koin with a CleanSearchHistoryUseCaseImpl, exposed as CleanSearchHistoryUseCase, and
 * takes its single dependency from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.CleanSearchHistoryUseCase
import com.zensavo.cookeat.usecase.CleanSearchHistoryUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CleanSearchHistoryUseCaseDefinition : Function2<Scope, DefinitionParameters, CleanSearchHistoryUseCase> {
    /**
     * The dependency type is inferred from the constructor, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CleanSearchHistoryUseCase = CleanSearchHistoryUseCaseImpl(
        scope.get()
    )
}
