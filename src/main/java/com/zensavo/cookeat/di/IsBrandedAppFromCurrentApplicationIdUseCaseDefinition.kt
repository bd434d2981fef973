/*
 * Supplies Koin with the application-id branded check, which needs nothing from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.crossapp.usecase.IsBrandedAppFromCurrentApplicationIdUseCase
import com.zensavo.cookeat.crossapp.usecase.IsBrandedAppFromCurrentApplicationIdUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building an [IsBrandedAppFromCurrentApplicationIdUseCase].
 */
internal object IsBrandedAppFromCurrentApplicationIdUseCaseDefinition : Function2<Scope, DefinitionParameters, IsBrandedAppFromCurrentApplicationIdUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsBrandedAppFromCurrentApplicationIdUseCase {
        // No dependencies or parameters are used, and because the module registers this as a
        // factory, every injection gets a new instance built with no arguments.
        return IsBrandedAppFromCurrentApplicationIdUseCaseImpl()
    }
}
