/*
 * Keeps the cross-app repository's copy of the user's appliances and kitchenware in step with the
 * appliance selection API, unless the current app is branded. Each change listener only pushes a
 * Unit into its relay. A switchMapMaybe chain on each relay then refetches the full list, maps
 * each item with toMigrated, and replaces the stored list on an IO thread. invoke builds both
 * chains before it fires one initial signal each and registers the listeners, and dispose clears
 * the subscriptions.
 */
package com.zensavo.cookeat.crossapp.usecase

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.crossapp.repository.model.mapper.toMigrated
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class UpdateMigrationBrandedAppUserApplianceKitchenwareDataUseCaseImpl(
    coordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(coordinator), KoinComponent {
    private val crossAppRepository: CrossAppRepository by inject()
    private val applianceSelectionApi: ApplianceSelectionApi by inject()
    private val isBrandedApp: IsBrandedAppFromCurrentApplicationIdUseCase by inject()
    /**
     * Holds both relay subscriptions and is cleared both in invoke and in dispose.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * A PublishRelay passes a value only to its current subscribers, so any signal sent before
     * invoke subscribes is dropped.
     */
    private val userAppliancesChangeSignal: Relay<Unit> = PublishRelay.create()
    private val userKitchenwareListChangeSignal: Relay<Unit> = PublishRelay.create()

    private val userAppliancesChangeListener = object : UserAppliancesChangeListener {
        // The supplied ids are ignored, because the signal triggers a fresh fetch of the whole
        // list.
        override fun onUserAppliancesChanged(userApplianceIdsObservable: Single<List<String>>) {
            userAppliancesChangeSignal.accept(Unit)
        }
    }

    private val userKitchenwareChangeListener = object : UserKitchenwareChangeListener {
        override fun onUserKitchenwareChange(userKitchenwareList: List<UserKitchenware>) {
            userKitchenwareListChangeSignal.accept(Unit)
        }
    }

    override fun invoke() {
        // Branded apps do not mirror their appliance and kitchenware data
        if (isBrandedApp()) return

        // Drops subscriptions left by an earlier invoke, so a repeated call does not leave two
        // chains writing the same tables.
        compositeDisposable.clear()

        // switchMapMaybe cancels an unfinished fetch when a newer change arrives, so only the
        // latest appliance list is written.
        userAppliancesChangeSignal.switchMapMaybe {
            // A failed fetch is logged and becomes an empty Maybe, so the relay subscription stays
            // alive for later changes.
            applianceSelectionApi.getUserAppliances()
                .map { it.map(UserAppliance::toMigrated) }
                .toMaybe()
                .doOnError { Timber.e(it) }
                .onErrorComplete()
        }
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onNext = { userAppliances ->
                    crossAppRepository.deleteUserAppliances()
                    crossAppRepository.insertUserAppliances(userAppliances)
                }
            )
            .addToDisposable(compositeDisposable)

        // Follows the same pattern as the appliance chain, but for kitchenware.
        userKitchenwareListChangeSignal.switchMapMaybe {
            applianceSelectionApi.getAllUserKitchenware()
                .map { it.map(UserKitchenware::toMigrated) }
                .toMaybe()
                .doOnError { Timber.e(it) }
                .onErrorComplete()
        }
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onNext = { userKitchenwareList ->
                    crossAppRepository.deleteUserKitchenware()
                    crossAppRepository.insertUserKitchenwareList(userKitchenwareList)
                }
            )
            .addToDisposable(compositeDisposable)

        // Sent after both subscriptions exist, so the initial sync reaches them and current data
        // is mirrored even if no change ever arrives.
        userAppliancesChangeSignal.accept(Unit)
        applianceSelectionApi.registerUserAppliancesChangeListener(userAppliancesChangeListener)
        userKitchenwareListChangeSignal.accept(Unit)
        applianceSelectionApi.registerUserKitchenwareChangeListener(userKitchenwareChangeListener)
    }

    override fun dispose() {
        // Clearing rather than disposing lets a later invoke add new subscriptions to the same
        // container.
        compositeDisposable.clear()
    }
}
