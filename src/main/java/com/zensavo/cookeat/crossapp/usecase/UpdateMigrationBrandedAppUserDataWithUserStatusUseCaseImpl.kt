/*
 * Keeps the cross-app token store in step with the user's authentication state, except in branded
 * apps. Each change of that state first deletes the stored tokens on an io thread. When the user
 * is authenticated, the first access, refresh and OpenID token triple from the gateway is then
 * saved. invoke starts this subscription and dispose drops it.
 */
package com.zensavo.cookeat.crossapp.usecase

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

/**
 * We delete ( because we don't need ) the user data inserted previously in database, in case a user logged in a previous application session.
 * In case we have a new user logged in we get data from [UserApi]
 */
class UpdateMigrationBrandedAppUserDataWithUserStatusUseCaseImpl(
    coordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(coordinator), KoinComponent {

    private val crossAppRepository : CrossAppRepository by inject()
    private val userApi: UserApi by inject()
    private val isBrandedApp: IsBrandedAppFromCurrentApplicationIdUseCase by inject()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun invoke() {
        if (isBrandedApp()) {
            return
        }

        // Dropping any earlier subscription keeps repeated invoke calls from stacking observers.
        compositeDisposable.clear()

        // flatMapSingle holds each state until its delete completes, so an insert never runs
        // before the delete for the same change. switchMapMaybe abandons a pending token wait if
        // the state changes again.
        userApi.observeUserAuthenticationState()
            .distinctUntilChanged()
            .flatMapSingle { deleteCurrentUserToken().toSingleDefault(it) }
            .switchMapMaybe {
                if (it) {
                    Observables
                        .zip(
                            userApi.gateway.accessToken,
                            userApi.gateway.refreshToken,
                            userApi.gateway.openIdToken
                        )
                        .firstElement()
                } else {
                    // When logged out nothing is emitted, so the store stays empty after the
                    // delete.
                    Maybe.empty()
                }
            }
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onNext = { (accessToken, refreshToken, openIdToken) ->
                    crossAppRepository.insertUserTokens(
                        accessToken,
                        refreshToken,
                        openIdToken
                    )
                }
            ).addToDisposable(compositeDisposable)
    }

    /**
     * clear rather than dispose leaves the container usable, so invoke can subscribe again later.
     */
    override fun dispose() {
        compositeDisposable.clear()
    }

    private fun deleteCurrentUserToken(): Completable = Completable.fromAction { crossAppRepository.deleteUserTokens() }
        .subscribeOn(Schedulers.io())
}
