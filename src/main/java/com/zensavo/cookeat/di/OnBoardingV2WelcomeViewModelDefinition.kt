/*
 * Builds the welcome onboarding view model for Koin from four scope lookups, each matched to a
 * constructor parameter by its declared type; definition parameters are not read.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnBoardingV2WelcomeViewModelDefinition : Function2<Scope, DefinitionParameters, OnBoardingV2WelcomeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnBoardingV2WelcomeViewModel {
        return OnBoardingV2WelcomeViewModel(
            userApi = scope.get(),
            appConfigApi = scope.get(),
            autoBus = scope.get(),
            eventCollector = scope.get()
        )
    }
}
