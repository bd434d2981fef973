/*
 * Reports the push token on each sign-in status change after the first one and reads the token at
 * each change. A null token sends nothing.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * Sends the push token again each time the user signs in or out (the status at start is left to
 * [UpdatePushTokenTokenIfChangedUseCaseImpl]).
 */
class UpdatePushTokenWithUserStatusUseCaseImpl(
    private val userManager: UserApi,
    private val usecase: SendPushTokenInfoUseCase,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator), KoinComponent {

    private val batchHelper: BatchHelper by inject()
    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        // Drops any previous subscription before starting a new one.
        compositeDisposable.clear()
        userManager.observeUserAuthenticationState()
            .distinctUntilChanged()
            .skip(1)
            .switchMapCompletable { batchHelper.pushToken?.let(usecase::invoke) ?: Completable.complete() }
            .subscribeBy(onError = Timber::e)
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
