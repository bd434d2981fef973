package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncher
import com.zensavo.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncherImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersonalizedAdaptationLauncherDefinition : (Scope, DefinitionParameters) -> PersonalizedAdaptationLauncher {
    /**
     * This ignores any parameters passed; whether to show the presentation first is resolved by
     * type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalizedAdaptationLauncher =
        PersonalizedAdaptationLauncherImpl(scope.get())
}
