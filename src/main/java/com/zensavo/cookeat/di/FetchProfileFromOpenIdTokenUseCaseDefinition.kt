/*
 * Constructs a FetchProfileFromOpenIdTokenUseCaseImpl for Koin, pulling its three dependencies
 * from the scope in constructor order.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.FetchProfileFromOpenIdTokenUseCase
import com.zensavo.cookeat.usecase.FetchProfileFromOpenIdTokenUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchProfileFromOpenIdTokenUseCaseDefinition : Function2<Scope, DefinitionParameters, FetchProfileFromOpenIdTokenUseCase> {
    /**
     * Each scope.get() infers its type from the matching parameter, and the definition parameters
     * are not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FetchProfileFromOpenIdTokenUseCase = FetchProfileFromOpenIdTokenUseCaseImpl(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
