/*
 * Builds the use case that decides whether to show a toggle, based on the user API. It is written
 * as a function Koin can run as a definition.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipes.usecase.ShouldDisplayToggleUseCaseImpl
import com.zensavo.modrecipes.ui.usecase.ShouldDisplayToggleUseCase
import com.zensavo.moduser.api.user.UserApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [ShouldDisplayToggleUseCase]
 */
internal object ShouldDisplayToggleUseCaseFactory :
    Function2<Scope, DefinitionParameters, ShouldDisplayToggleUseCase> {

    /**
     * The user API is looked up in the scope on every call, and a fresh implementation is
     * returned. The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShouldDisplayToggleUseCase =
        ShouldDisplayToggleUseCaseImpl(
            userApi = scope.get<UserApi>()
        )
}
