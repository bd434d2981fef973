/*
 * Builds the partner illustration use case from the app configuration API, in the shape of a Koin
 * definition function of scope and parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.recipes.usecase.GetPartnerIllustrationUseCaseImpl
import com.zensavo.modrecipes.ui.partner.ui.usecase.GetPartnerIllustrationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory of [GetPartnerIllustrationUseCase]
 */
internal object GetPartnerIllustrationUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetPartnerIllustrationUseCase> {

    /**
     * Each call returns a fresh implementation, with the configuration API looked up in the given
     * scope at that time. The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetPartnerIllustrationUseCase =
        GetPartnerIllustrationUseCaseImpl(
            appConfigurationApi = scope.get<AppConfigurationApi>()
        )
}
