/*
 * Supplies Koin with a GetLastThreeSearchHistoryUseCaseImpl, exposed through its interface and
 * built from one scope-resolved dependency.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.GetLastThreeSearchHistoryUseCase
import com.zensavo.cookeat.usecase.GetLastThreeSearchHistoryUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLastThreeSearchHistoryUseCaseDefinition : Function2<Scope, DefinitionParameters, GetLastThreeSearchHistoryUseCase> {
    /**
     * The dependency type is inferred from the constructor, and the definition parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLastThreeSearchHistoryUseCase = GetLastThreeSearchHistoryUseCaseImpl(
        scope.get()
    )
}
