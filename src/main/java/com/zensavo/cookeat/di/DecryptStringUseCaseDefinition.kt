/*
 * Builds the decrypt use case implementation for Koin and takes its only dependency from the
 * scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.encryption.DecryptStringUseCase
import com.zensavo.cookeat.encryption.DecryptStringUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building a [DecryptStringUseCase] from the registered encryption service.
 */
internal object DecryptStringUseCaseDefinition : Function2<Scope, DefinitionParameters, DecryptStringUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DecryptStringUseCase {
        // scope.get() resolves by the constructor's parameter type and fails if no matching
        // binding is registered, and the parameters are never read.
        return DecryptStringUseCaseImpl(scope.get())
    }
}
