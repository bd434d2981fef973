package com.zensavo.cookeat.user.usecase.withuserstatus.datatracking

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Tells the data tracking whether a user is signed in, at start and at each change.
 */
class UpdateDataTrackingWithUserStatusUseCaseImpl(
    private val dataTrackingApi: DataTrackingApi,
    private val userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator) {

    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        compositeDisposable.clear()
        userManager.observeUserAuthenticationState()
            .distinctUntilChanged()
            .subscribeBy(onError = Timber::e, onNext = dataTrackingApi::setUserConnected)
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
