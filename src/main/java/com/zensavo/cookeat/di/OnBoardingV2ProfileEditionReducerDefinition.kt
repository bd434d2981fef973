/*
 * Supplies Koin with a new profile-edition reducer on each invoke; its constructor takes no
 * arguments, so neither scope nor parameters are read.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.profileedition.reducer.OnBoardingV2ProfileEditionReducer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnBoardingV2ProfileEditionReducerDefinition : Function2<Scope, DefinitionParameters, OnBoardingV2ProfileEditionReducer> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnBoardingV2ProfileEditionReducer {
        return OnBoardingV2ProfileEditionReducer()
    }
}
