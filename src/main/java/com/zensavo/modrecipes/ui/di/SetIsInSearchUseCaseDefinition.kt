/*
 * Koin definition that builds a SetIsInSearchUseCaseImpl from one dependency resolved from the
 * scope; definition parameters are not read.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.usecase.SetIsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SetIsInSearchUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetIsInSearchUseCaseDefinition : (Scope, DefinitionParameters) -> SetIsInSearchUseCase {
    /**
     * The constructor's parameter type decides the binding.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetIsInSearchUseCase =
        SetIsInSearchUseCaseImpl(scope.get())
}
