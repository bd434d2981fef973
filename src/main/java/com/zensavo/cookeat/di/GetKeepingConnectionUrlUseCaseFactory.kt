/*
 * Builds the keep-connection URL use case on top of the user API, written as a function Koin can
 * run as a definition.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipes.usecase.GetKeepingConnectionUrlUseCaseImpl
import com.zensavo.modrecipes.api.usecase.GetKeepingConnectionUrlUseCase
import com.zensavo.moduser.api.user.UserApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [GetKeepingConnectionUrlUseCase]
 */
internal object GetKeepingConnectionUrlUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetKeepingConnectionUrlUseCase> {

    /**
     * The user API is fetched from the scope on each call rather than held by the object. The
     * parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetKeepingConnectionUrlUseCase =
        GetKeepingConnectionUrlUseCaseImpl(userApi = scope.get<UserApi>())
}
