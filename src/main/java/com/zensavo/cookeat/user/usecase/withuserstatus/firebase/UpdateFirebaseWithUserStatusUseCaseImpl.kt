package com.zensavo.cookeat.user.usecase.withuserstatus.firebase

import com.zensavo.cookeat.firebase.analytics.FirebaseAnalyticsHelper
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.UpdateWithUserStatusUseCase
import com.zensavo.moduser.api.user.UserApi

/**
 * Gives the analytics the user's status, signed in or not ([UpdateWithUserStatusUseCase]).
 */
class UpdateFirebaseWithUserStatusUseCaseImpl(
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : UpdateWithUserStatusUseCase(userManager, postModulesInitializationCoordinator, firebaseAnalyticsHelper::setUserConnected)
