package com.zensavo.cookeat.user.usecase.withuserstatus.addonmanager

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Tells the add-ons (the connected appliances of the step by step) whether a user is signed in,
 * at start and at each change.
 */
class UpdateAddonManagerWithUserStatusUseCaseImpl(
    private val addonApi: AddonManager,
    private val userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator) {

    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        compositeDisposable.clear()
        userManager.observeUserAuthenticationState()
            .distinctUntilChanged()
            .subscribeBy(onError = Timber::e, onNext = addonApi::onUserStatusChanged)
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
