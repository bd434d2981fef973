/*
 * Builds the search recipes illustration use case from the app configuration API, in the shape of
 * a Koin definition function of scope and parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.recipes.usecase.GetSearchRecipesIllustrationUseCaseImpl
import com.zensavo.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [GetSearchRecipesIllustrationUseCase]
 */
internal object GetSearchRecipesIllustrationUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetSearchRecipesIllustrationUseCase> {

    /**
     * Each call creates a new implementation and fetches the configuration API from the scope at
     * that moment. The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSearchRecipesIllustrationUseCase =
        GetSearchRecipesIllustrationUseCaseImpl(
            appConfigurationApi = scope.get<AppConfigurationApi>()
        )
}
