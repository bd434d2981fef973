/*
 * Supplies a Koin definition that builds the inspiration pack use case from two dependencies
 * resolved in the calling scope. The definition parameters are ignored, so every call is wired the
 * same way.
 */
package com.zensavo.cookeat.inspiration.block.pack.di

import com.zensavo.cookeat.inspiration.block.pack.usecase.GetInspirationPackUseCase
import com.zensavo.cookeat.inspiration.block.pack.usecase.GetInspirationPackUseCaseImpl
import com.zensavo.cookeat.pack.api.PackRepository
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("unused")
internal val inspirationPackUseCaseFactory:
            (Scope, DefinitionParameters) -> GetInspirationPackUseCase =
    { scope, _ ->
        GetInspirationPackUseCaseImpl(
            scope.get<PackRepository>(),
            scope.get<GetSelectedApplianceUseCase>()
        )
    }
