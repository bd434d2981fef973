/*
 * Feeds the push helper the ids of the user's appliances. Two triggers, a change in signed-in
 * state and the appliance listener's callback, merge into one stream. Each trigger fetches the
 * appliances again, and compositeDisposable holds the subscription from invoke until dispose.
 */
package com.zensavo.cookeat.user.usecase

import com.jakewharton.rxrelay2.PublishRelay
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * Gives the push service the appliances the user selected, at start, when the user signs in or
 * out and when the selection changes, so that pushes can target the owners of an appliance.
 */
class UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl(
    private val batchHelper: BatchHelper,
    private val userManager: UserApi,
    postModulesInitializationCoordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(postModulesInitializationCoordinator), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, that is, inside invoke.
     */
    private val applianceSelectionApi: ApplianceSelectionApi by inject()
    private val compositeDisposable = CompositeDisposable()
    private val userAppliancesChangeSignal = PublishRelay.create<Unit>()

    private val userAppliancesChangeListener = object : UserAppliancesChangeListener {
        // The Single passed in is not used; the callback only sends a signal, and the merged
        // stream fetches the appliances itself.
        override fun onUserAppliancesChanged(userApplianceIdsObservable: Single<List<String>>) {
            userAppliancesChangeSignal.accept(Unit)
        }
    }

    override fun invoke() {
        // Clearing first means a repeated invoke does not leave a second subscription running.
        compositeDisposable.clear()
        // switchMap drops a fetch that is still running when a new trigger arrives. A failed fetch
        // is logged and turns into empty, so the stream survives and the helper keeps its last
        // list. Null ids are dropped and duplicates removed: ids a, null, a, b give [a, b].
        Observable.merge(userManager.observeUserAuthenticationState().distinctUntilChanged().map { Unit }, userAppliancesChangeSignal)
            .switchMap { applianceSelectionApi.getUserAppliances().toObservable().doOnError { Timber.e(it) }.onErrorResumeNext(Observable.empty()) }
            .map { userAppliances -> userAppliances.mapNotNull { it.applianceId }.distinct() }
            .subscribeBy(onError = Timber::e, onNext = batchHelper::setSelectedAppliances)
            .addToDisposable(compositeDisposable)
        applianceSelectionApi.registerUserAppliancesChangeListener(userAppliancesChangeListener)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
