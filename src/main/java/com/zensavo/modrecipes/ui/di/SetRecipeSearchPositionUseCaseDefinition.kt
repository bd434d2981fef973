/*
 * Koin definition that creates a SetRecipeSearchPositionUseCaseImpl, filling its single
 * constructor argument from the scope and ignoring definition parameters.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.SetRecipeSearchPositionUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetRecipeSearchPositionUseCaseDefinition : (Scope, DefinitionParameters) -> SetRecipeSearchPositionUseCase {
    /**
     * Resolution fails here if the argument's type is not bound in Koin.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetRecipeSearchPositionUseCase =
        SetRecipeSearchPositionUseCaseImpl(scope.get())
}
