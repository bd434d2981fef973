/*
 * Builds a GetExpressSearchThemesUseCaseImpl for Koin by fetching its two constructor dependencies
 * from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.GetExpressSearchThemesUseCase
import com.zensavo.cookeat.usecase.GetExpressSearchThemesUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetExpressSearchThemesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetExpressSearchThemesUseCase> {
    /**
     * Resolution is by inferred type per argument, so each of the two types must be registered,
     * and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetExpressSearchThemesUseCase = GetExpressSearchThemesUseCaseImpl(
        scope.get(),
        scope.get()
    )
}
