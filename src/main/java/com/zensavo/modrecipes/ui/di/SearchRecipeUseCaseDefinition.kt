/*
 * Koin definition that builds a SearchRecipeUseCaseImpl, taking its only dependency from the scope
 * and ignoring definition parameters.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchRecipeUseCaseDefinition : (Scope, DefinitionParameters) -> SearchRecipeUseCase {
    /**
     * The dependency's type must be bound in Koin.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchRecipeUseCase =
        SearchRecipeUseCaseImpl(scope.get())
}
