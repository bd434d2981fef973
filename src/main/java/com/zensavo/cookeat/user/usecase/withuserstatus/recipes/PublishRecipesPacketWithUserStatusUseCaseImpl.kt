/*
 * Forwards every sign-in status change, except the status current at subscription, to
 * PublishRecipesPacketUseCase. invoke starts the forwarding and dispose stops it.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.recipes

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Publishes a recipes packet at each change of the user's status, for the screens that show
 * recipes with the user's data.
 */
class PublishRecipesPacketWithUserStatusUseCaseImpl(
    private val userManager: UserApi,
    private val publishRecipesPacketUseCase: PublishRecipesPacketUseCase,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator) {

    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        compositeDisposable.clear()
        userManager.observeUserAuthenticationState()
            .distinctUntilChanged()
            .skip(1)
            .subscribeBy(onError = Timber::e, onNext = publishRecipesPacketUseCase::invoke)
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
