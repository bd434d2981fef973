/*
 * Builds the features tiles configurator for Koin, passing one scope-resolved dependency by
 * position; its type is inferred from the configurator's constructor, and parameters are unused.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.features.tiles.OnBoardingV2FeaturesTilesConfigurator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnBoardingV2FeaturesTilesConfiguratorDefinition : Function2<Scope, DefinitionParameters, OnBoardingV2FeaturesTilesConfigurator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnBoardingV2FeaturesTilesConfigurator {
        return OnBoardingV2FeaturesTilesConfigurator(scope.get())
    }
}
