/*
 * Koin definition for the migration loading view model, built only from scope lookups, with
 * definition parameters ignored.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.loading.OnBoardingV2MigrateLoadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnBoardingV2MigrateLoadingViewModelDefinition : Function2<Scope, DefinitionParameters, OnBoardingV2MigrateLoadingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnBoardingV2MigrateLoadingViewModel {
        // Six dependencies are resolved by type here, so a missing registration for any one makes
        // this view model fail to build when first requested.
        return OnBoardingV2MigrateLoadingViewModel(
            appConfigurationApi = scope.get(),
            migrateBrandedAppFullLocalData = scope.get(),
            updateHasLocalDataMigrationAlreadyBeenDone = scope.get(),
            doesUserHaveAppliances = scope.get(),
            getUserNickname = scope.get(),
            autoBus = scope.get()
        )
    }
}
