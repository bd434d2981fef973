/*
 * Base for modules that only need the signed-in flag: a subclass passes its own callback. invoke
 * and dispose start and end one subscription held in compositeDisposable.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Gives a module through [update] whether a user is signed in, at start and at each change.
 */
abstract class UpdateWithUserStatusUseCase(
    private val userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator,
    private val update: (isUserConnected: Boolean) -> Unit
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator) {

    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        compositeDisposable.clear()
        // Repeated values are dropped, so true, true, false reaches update as true and then false.
        // An error is logged and ends the subscription until invoke runs again.
        userManager.observeUserAuthenticationState()
            .distinctUntilChanged()
            .subscribeBy(onError = Timber::e, onNext = update)
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
