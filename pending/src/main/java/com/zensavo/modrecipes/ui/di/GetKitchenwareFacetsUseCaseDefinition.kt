/*
 * Koin definition that builds a GetKitchenwareFacetsUseCaseImpl, filling its one constructor
 * argument from the scope and ignoring any definition parameters.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.usecase.GetKitchenwareFacetsUseCase
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.usecase.GetKitchenwareFacetsUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetKitchenwareFacetsUseCaseDefinition : (Scope, DefinitionParameters) -> GetKitchenwareFacetsUseCase {
    /**
     * scope.get() takes its type from the constructor parameter, so that type must be bound in
     * Koin or this call fails when resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetKitchenwareFacetsUseCase =
        GetKitchenwareFacetsUseCaseImpl(scope.get())
}
