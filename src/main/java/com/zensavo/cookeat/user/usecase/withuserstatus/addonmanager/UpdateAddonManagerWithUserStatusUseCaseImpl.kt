package com.zensavo.cookeat.user.usecase.withuserstatus.addonmanager

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.UpdateWithUserStatusUseCase
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.moduser.api.user.UserApi

/**
 * Tells the add-ons (the connected appliances of the step by step) whether a user is signed in
 * ([UpdateWithUserStatusUseCase]).
 */
class UpdateAddonManagerWithUserStatusUseCaseImpl(
    addonApi: AddonManager,
    userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : UpdateWithUserStatusUseCase(userManager, postModulesInitializationCoordinator, addonApi::onUserStatusChanged)
