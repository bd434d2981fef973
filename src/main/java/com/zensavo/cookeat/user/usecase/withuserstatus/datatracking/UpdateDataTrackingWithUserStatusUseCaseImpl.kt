package com.zensavo.cookeat.user.usecase.withuserstatus.datatracking

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.UpdateWithUserStatusUseCase
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moduser.api.user.UserApi

/**
 * Tells the data tracking whether a user is signed in ([UpdateWithUserStatusUseCase]).
 */
class UpdateDataTrackingWithUserStatusUseCaseImpl(
    dataTrackingApi: DataTrackingApi,
    userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : UpdateWithUserStatusUseCase(userManager, postModulesInitializationCoordinator, dataTrackingApi::setUserConnected)
