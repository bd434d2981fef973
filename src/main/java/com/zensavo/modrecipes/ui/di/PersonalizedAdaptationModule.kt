/*
 * Registers the personalized adaptation launcher and both presenter contracts as Koin factories,
 * so every injection gets a fresh instance. Each factory hands its scope and the caller's
 * definition parameters to the matching Definition object, which does the construction.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.personalizedadaptation.PersonalizedAdaptationContract
import com.zensavo.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncher
import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.view.PersonalizedAdaptationPresentationContract
import org.koin.core.module.Module

@Suppress("FunctionNaming")
internal object PersonalizedAdaptationModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // In a factory lambda, this is the resolving Scope and it is the DefinitionParameters
            // given at injection.
            factory<PersonalizedAdaptationLauncher> { PersonalizedAdaptationLauncherDefinition(this, it) }
            factory<PersonalizedAdaptationContract.Presenter> { PersonalizedAdaptationPresenterDefinition(this, it) }
            // This presenter contract is a different type from
            // PersonalizedAdaptationContract.Presenter, so each gets its own binding.
            factory<PersonalizedAdaptationPresentationContract.Presenter> {
                PersonalizedAdaptationPresentationPresenterDefinition(this, it)
            }
        }
    }
}
