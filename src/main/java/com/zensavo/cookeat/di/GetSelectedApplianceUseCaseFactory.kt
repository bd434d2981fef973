/*
 * Builds the selected appliance use case over the recipes gateway, written as a function Koin can
 * run as a definition.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipes.usecase.GetSelectedApplianceUseCaseImpl
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.RecipesGateway

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [GetSelectedApplianceUseCase]
 */
internal object GetSelectedApplianceUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetSelectedApplianceUseCase> {

    /**
     * The gateway is resolved from the scope on every call, so it needs a definition there. The
     * parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSelectedApplianceUseCase =
            GetSelectedApplianceUseCaseImpl(recipesGateway = scope.get<RecipesGateway>())
}
