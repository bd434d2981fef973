/*
 * Koin definition for the profile-edition view model, resolving all five dependencies from the
 * scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.profileedition.OnBoardingV2ProfileEditionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnBoardingV2ProfileEditionViewModelDefinition: Function2<Scope, DefinitionParameters, OnBoardingV2ProfileEditionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnBoardingV2ProfileEditionViewModel {
        // onBoardingProfileReducer also comes from Koin, so the reducer's type needs its own
        // registration alongside this definition.
        return OnBoardingV2ProfileEditionViewModel(
            autoBus = scope.get(),
            appConfigApi = scope.get(),
            userApi = scope.get(),
            onBoardingProfileReducer = scope.get(),
            eventCollector = scope.get()
        )
    }
}
