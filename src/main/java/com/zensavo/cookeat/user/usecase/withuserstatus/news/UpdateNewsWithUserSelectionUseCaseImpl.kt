package com.zensavo.cookeat.user.usecase.withuserstatus.news

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.withuserstatus.UpdateWithUserSelectionUseCase
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.modnews.api.NewsApi

/**
 * Gives the news the user's selection ([UpdateWithUserSelectionUseCase]).
 */
class UpdateNewsWithUserSelectionUseCaseImpl(
    newsApi: NewsApi,
    countryHelper: GSLocaleService,
    userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : UpdateWithUserSelectionUseCase(countryHelper, userManager, postModulesInitializationCoordinator, newsApi::updateUserSelection)
