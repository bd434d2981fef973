/*
 * Builds the domain-key branded check for Koin around one dependency taken from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.crossapp.usecase.IsBrandedAppFromCurrentDomainKeyUseCase
import com.zensavo.cookeat.crossapp.usecase.IsBrandedAppFromCurrentDomainKeyUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building an [IsBrandedAppFromCurrentDomainKeyUseCase] from the app configuration API.
 */
internal object IsBrandedAppFromCurrentDomainKeyUseCaseDefinition : Function2<Scope, DefinitionParameters, IsBrandedAppFromCurrentDomainKeyUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsBrandedAppFromCurrentDomainKeyUseCase {
        // This is registered as a factory, so each injection resolves the dependency again and
        // wraps it in a new instance, and a missing binding makes scope.get() throw at injection
        // time.
        return IsBrandedAppFromCurrentDomainKeyUseCaseImpl(scope.get())
    }
}
