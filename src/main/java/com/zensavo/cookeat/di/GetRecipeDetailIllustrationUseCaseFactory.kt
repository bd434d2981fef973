/*
 * Builds the recipe detail illustration use case from the app configuration API. The object is a
 * function of scope and parameters, so Koin can use it directly as a definition.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.recipe.detail.usecase.GetRecipeDetailIllustrationUseCaseImpl
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [GetRecipeDetailIllustrationUseCase]
 */
internal object GetRecipeDetailIllustrationUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetRecipeDetailIllustrationUseCase> {

    /**
     * The configuration API must already be registered in the scope, since it is looked up here on
     * every call. The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRecipeDetailIllustrationUseCase =
        GetRecipeDetailIllustrationUseCaseImpl(
            appConfigurationApi = scope.get<AppConfigurationApi>()
        )
}
