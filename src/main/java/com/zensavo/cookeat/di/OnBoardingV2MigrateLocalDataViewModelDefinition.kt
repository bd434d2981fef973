/*
 * Koin definition for the local-data migration view model; its four dependencies come from scope
 * lookups matched by each constructor parameter's type, and parameters are ignored.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnBoardingV2MigrateLocalDataViewModelDefinition : Function2<Scope, DefinitionParameters, OnBoardingV2MigrateLocalDataViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnBoardingV2MigrateLocalDataViewModel {
        return OnBoardingV2MigrateLocalDataViewModel(
            appConfigurationApi = scope.get(),
            autoBus = scope.get(),
            eventCollector = scope.get(),
            getAvailableProductsIllustration = scope.get()
        )
    }
}
