/*
 * Builds the recipes loading illustration use case from the app configuration API. The object is a
 * function of scope and parameters, so Koin can use it as a definition body.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.recipes.usecase.GetRecipesLoadingIllustrationUseCaseImpl
import com.zensavo.modrecipes.ui.loading.usecase.GetRecipesLoadingIllustrationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [GetRecipesLoadingIllustrationUseCase]
 */
internal object GetRecipesLoadingIllustrationUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetRecipesLoadingIllustrationUseCase> {

    /**
     * The configuration API is resolved from the given scope on each call, so that scope must be
     * able to supply it. The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRecipesLoadingIllustrationUseCase =
        GetRecipesLoadingIllustrationUseCaseImpl(
            appConfigurationApi = scope.get<AppConfigurationApi>()
        )
}
