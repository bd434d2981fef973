/*
 * Koin definition that builds an IsInSearchUseCaseImpl from a single dependency resolved from the
 * scope, with definition parameters unused.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsInSearchUseCaseDefinition : (Scope, DefinitionParameters) -> IsInSearchUseCase {
    /**
     * That dependency's type must be registered in Koin.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsInSearchUseCase =
        IsInSearchUseCaseImpl(scope.get())
}
