package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import org.koin.core.scope.Scope

/**
 * The signed-in user's token for the content platform's calls, read at each call; null while
 * nobody is signed in.
 */
internal fun Scope.signedInUserToken(): () -> String? {
    val userInformationService = get<RecipesUserInformationService>()
    return { if (userInformationService.isUserAuthenticated()) userInformationService.getUserToken() else null }
}
