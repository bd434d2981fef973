/*
 * Runs once per invoke: on the first sign-in status, reports the current push token only when it
 * differs from the stored last-sent one. The stored value is written only after the report
 * completes, so a failed report leaves it unchanged and the next invoke tries again.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.utils.SharedPreferencesManager
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * At start, with the user's status, sends the push token when it is not the one last sent, and
 * remembers it once sent.
 */
class UpdatePushTokenTokenIfChangedUseCaseImpl(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val userManager: UserApi,
    private val sendPushTokenInfoUseCase: SendPushTokenInfoUseCase,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens inside the stream.
     */
    private val batchHelper: BatchHelper by inject()
    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        compositeDisposable.clear()
        // The status value is ignored; its first arrival only triggers the check.
        userManager.observeUserAuthenticationState()
            .firstElement()
            .flatMapCompletable {
                val pushToken = batchHelper.pushToken
                // Example: with "a" stored, a current token "a" reports nothing, while "b" is sent
                // and then stored. A missing token sends nothing and keeps the stored value.
                if (pushToken == null || pushToken == sharedPreferencesManager.lastSentPushToken) {
                    Completable.complete()
                } else {
                    sendPushTokenInfoUseCase(pushToken).doOnComplete { sharedPreferencesManager.lastSentPushToken = pushToken }
                }
            }
            .subscribeBy(onError = Timber::e)
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
