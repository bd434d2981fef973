package com.zensavo.cookeat.user.usecase.withuserstatus.firebase

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.firebase.analytics.FirebaseAnalyticsHelper
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Gives the analytics the user's status (signed in or not), at start and at each change.
 */
class UpdateFirebaseWithUserStatusUseCaseImpl(
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator) {

    private val compositeDisposable = CompositeDisposable()

    override fun invoke() {
        compositeDisposable.clear()
        userManager.observeUserAuthenticationState()
            .distinctUntilChanged()
            .subscribeBy(onError = Timber::e, onNext = firebaseAnalyticsHelper::setUserConnected)
            .addToDisposable(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
