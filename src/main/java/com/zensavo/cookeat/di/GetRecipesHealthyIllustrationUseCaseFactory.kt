/*
 * Builds the healthy recipes illustration use case from the app configuration API. The object is a
 * function of scope and parameters, so Koin can use it as a definition body.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.recipes.usecase.GetRecipesHealthyIllustrationUseCaseImpl
import com.zensavo.modrecipes.ui.healthy.usecase.GetRecipesHealthyIllustrationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [GetRecipesHealthyIllustrationUseCase]
 */
internal object GetRecipesHealthyIllustrationUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetRecipesHealthyIllustrationUseCase> {

    /**
     * A new implementation is built on each call, and the configuration API is resolved from the
     * scope passed in. The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRecipesHealthyIllustrationUseCase =
        GetRecipesHealthyIllustrationUseCaseImpl(
            appConfigurationApi = scope.get<AppConfigurationApi>()
        )
}
