package com.zensavo.cookeat.user.usecase.withuserstatus.sav

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.UpdateWithUserSelectionUseCase
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.cookeat.sav.SavApi

/**
 * Gives the after-sales service (its contacts and spare parts) the user's selection ([UpdateWithUserSelectionUseCase]).
 */
class UpdateSavWithUserSelectionUseCaseImpl(
    savApi: SavApi,
    countryHelper: GSLocaleService,
    userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : UpdateWithUserSelectionUseCase(countryHelper, userManager, postModulesInitializationCoordinator, savApi::updateUserSelection)
