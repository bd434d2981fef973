/*
 * Builds the use case that combines the keep-connection URL use case and the tracked URL use case.
 * It has the shape of a Koin definition function, so Koin can run it whenever that type is
 * requested.
 */
package com.zensavo.cookeat.di

import com.zensavo.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCaseImpl
import com.zensavo.modrecipes.api.usecase.GetKeepingConnectionUrlUseCase
import com.zensavo.modrecipes.api.usecase.GetTrackedUrlUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for [GetKeepConnectionAndTrackUrlUseCase]
 */
internal object GetKeepConnectionAndTrackUrlUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetKeepConnectionAndTrackUrlUseCase> {
    /**
     * Both inner use cases are resolved from the same scope, so each must have its own definition
     * there before this runs, or the lookup fails. The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetKeepConnectionAndTrackUrlUseCase =
        GetKeepConnectionAndTrackUrlUseCaseImpl(
            getKeepingConnectionUrlUseCase = scope.get<GetKeepingConnectionUrlUseCase>(),
            getTrackedUrlUseCase = scope.get<GetTrackedUrlUseCase>()
        )
}
