/*
 * Koin definition that creates a GenerateNewQueryIdUseCaseImpl from one dependency looked up in
 * the scope, with definition parameters left unused.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.usecase.GenerateNewQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GenerateNewQueryIdUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GenerateNewQueryIdUseCaseDefinition : (Scope, DefinitionParameters) -> GenerateNewQueryIdUseCase {
    /**
     * The type of the single dependency comes from the constructor, and Koin must have it bound.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GenerateNewQueryIdUseCase =
        GenerateNewQueryIdUseCaseImpl(scope.get())
}
