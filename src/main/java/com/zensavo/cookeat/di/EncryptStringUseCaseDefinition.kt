/*
 * Supplies Koin with the encryption use case, wrapping whatever the scope resolves for its one
 * constructor argument.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.encryption.EncryptStringUseCase
import com.zensavo.cookeat.encryption.EncryptStringUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building an [EncryptStringUseCase] from the registered encryption service.
 */
internal object EncryptStringUseCaseDefinition : Function2<Scope, DefinitionParameters, EncryptStringUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EncryptStringUseCase {
        // Request parameters are ignored, and a new use case is built at each invocation.
        return EncryptStringUseCaseImpl(scope.get())
    }
}
