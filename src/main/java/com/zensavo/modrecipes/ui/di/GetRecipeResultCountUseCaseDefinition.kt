/*
 * Koin definition that builds a GetRecipeResultCountUseCaseImpl, resolving its only constructor
 * argument from the scope and ignoring definition parameters.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeResultCountUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRecipeResultCountUseCaseDefinition : (Scope, DefinitionParameters) -> GetRecipeResultCountUseCase {
    /**
     * If the argument's type is not bound in Koin, resolution fails here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRecipeResultCountUseCase =
        GetRecipeResultCountUseCaseImpl(scope.get())
}
