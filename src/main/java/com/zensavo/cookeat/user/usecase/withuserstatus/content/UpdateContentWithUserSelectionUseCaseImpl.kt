package com.zensavo.cookeat.user.usecase.withuserstatus.content

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.UpdateWithUserSelectionUseCase
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.cookeat.content.ContentApi

/**
 * Gives the editorial content the user's selection ([UpdateWithUserSelectionUseCase]).
 */
class UpdateContentWithUserSelectionUseCaseImpl(
    contentApi: ContentApi,
    countryHelper: GSLocaleService,
    userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : UpdateWithUserSelectionUseCase(countryHelper, userManager, postModulesInitializationCoordinator, contentApi::updateUserSelection)
