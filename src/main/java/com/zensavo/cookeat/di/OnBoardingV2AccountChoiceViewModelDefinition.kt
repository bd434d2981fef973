/*
 * Koin definition that assembles the account-choice onboarding view model entirely from scope
 * lookups, ignoring definition parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.accountchoice.OnBoardingV2AccountChoiceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnBoardingV2AccountChoiceViewModelDefinition : Function2<Scope, DefinitionParameters, OnBoardingV2AccountChoiceViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnBoardingV2AccountChoiceViewModel {
        // Each scope.get() resolves by the named argument's declared type, so all seven
        // dependencies must be registered in Koin, or creating this view model fails.
        return OnBoardingV2AccountChoiceViewModel(
            userApi = scope.get(),
            appConfigurationApi = scope.get(),
            autoBus = scope.get(),
            eventCollector = scope.get(),
            fetchProfileFromOpenIdToken = scope.get(),
            migrateBrandedAppUserData = scope.get(),
            getAvailableProductsIllustration = scope.get()
        )
    }
}
