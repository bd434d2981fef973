/*
 * Sends the user from the given context to the app's My recipes screen through the navigation
 * manager. It passes the flag that a new personalized adaptation is ready, set to true. It returns
 * nothing and does not wait for the screen.
 */
package com.zensavo.cookeat.personalizedadaptation.redirection

import android.content.Context
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.CktMyUniverseMyRecipesPath
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCase

/**
 * Opens the user's recipes, told that a new personalized adaptation is ready.
 */
class NavigatePostPersonalizedAdaptationCreationUseCaseImpl(
    private val navigationManager: NavigationManager
) : NavigatePostPersonalizedAdaptationCreationUseCase {

    override fun invoke(context: Context) {
        // The flag is always true here; the destination reads it under
        // EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY.
        navigationManager.goTo(
            context,
            CktMyUniverseMyRecipesPath.TAG,
            NavigationParameter(CktMyUniverseMyRecipesPath.EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY, true)
        )
    }
}
