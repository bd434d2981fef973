/*
 * Koin definition that makes a GetRecipeSearchPositionUseCaseImpl, taking its one dependency from
 * the scope by type; any definition parameters are ignored.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRecipeSearchPositionUseCaseDefinition : (Scope, DefinitionParameters) -> GetRecipeSearchPositionUseCase {
    /**
     * Koin picks the dependency from the constructor's parameter type, so changing that type
     * changes which binding is resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRecipeSearchPositionUseCase =
        GetRecipeSearchPositionUseCaseImpl(scope.get())
}
