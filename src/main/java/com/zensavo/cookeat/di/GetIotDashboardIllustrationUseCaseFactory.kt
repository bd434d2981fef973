/*
 * Builds the IoT dashboard illustration use case. Because the object is a function of a Koin scope
 * and definition parameters, it can be handed to Koin directly as the body of a definition.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.addons.usecase.GetIotDashboardIllustrationUseCaseImpl
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.recipe.sbs.usecase.GetIotDashboardIllustrationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for [GetIotDashboardIllustrationUseCase]
 */
internal object GetIotDashboardIllustrationUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetIotDashboardIllustrationUseCase> {

    /**
     * Each call creates a new implementation and looks up the app configuration API in the given
     * scope at that moment. The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetIotDashboardIllustrationUseCase =
        GetIotDashboardIllustrationUseCaseImpl(
            appConfigurationApi = scope.get<AppConfigurationApi>()
        )
}
