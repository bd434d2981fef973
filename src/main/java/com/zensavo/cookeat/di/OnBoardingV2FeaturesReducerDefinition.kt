/*
 * Supplies Koin with a new OnBoardingV2FeaturesReducer on each invoke; it needs nothing from the
 * scope or the definition parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.features.reducer.OnBoardingV2FeaturesReducer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnBoardingV2FeaturesReducerDefinition : Function2<Scope, DefinitionParameters, OnBoardingV2FeaturesReducer> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnBoardingV2FeaturesReducer {
        return OnBoardingV2FeaturesReducer()
    }
}
