/*
 * Builds the selected kitchenware use case over the recipes gateway, written as a function Koin
 * can run as a definition.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipes.usecase.GetSelectedKitchenwareUseCaseImpl
import com.zensavo.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.modrecipes.api.RecipesGateway

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [GetSelectedKitchenwareUseCase]
 */
internal object GetSelectedKitchenwareUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetSelectedKitchenwareUseCase> {

    /**
     * The gateway is looked up in the scope on every call, so it needs a definition there. The
     * parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSelectedKitchenwareUseCase =
        GetSelectedKitchenwareUseCaseImpl(recipesGateway = scope.get<RecipesGateway>())
}
