/*
 * Mirrors the shopping lists into cross-app storage, but only when the current application is not
 * a branded app. Each distinct emission of the shopping-list relay replaces the stored lists on
 * the IO scheduler. One subscription lives in a shared composite disposable: invoke restarts it
 * and dispose stops it.
 */
package com.zensavo.cookeat.crossapp.usecase

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class UpdateMigrationBrandedAppShoppingListDataUseCaseImpl(coordinator: PostModulesInitializationCoordinator) :
    PostModulesInitializationUseCase(coordinator), KoinComponent {

    private val crossAppRepository: CrossAppRepository by inject()
    private val shoppingListRepository: ShoppingListRepository by inject()
    private val isBrandedApp: IsBrandedAppFromCurrentApplicationIdUseCase by inject()

    private val compositeDisposable = CompositeDisposable()

    // Outside a branded app, keeps the cross-app storage in sync with the current shopping lists.
    override fun invoke() {
        if (isBrandedApp()) return
        // Dropping any earlier subscription first means repeated invoke calls never stack
        // duplicate writers.
        compositeDisposable.clear()
        // Equal consecutive emissions are skipped, and each new one replaces the stored lists by
        // deleting them before inserting. An error is logged and ends syncing until invoke runs
        // again.
        shoppingListRepository.allShoppingListsRelay
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { shoppingList ->
                    crossAppRepository.deleteShoppingLists()
                    crossAppRepository.insertShoppingLists(shoppingList)
                }
            )
            .addToDisposable(compositeDisposable)
    }

    /**
     * Clearing keeps the composite reusable, so a later invoke can subscribe again.
     */
    override fun dispose() {
        compositeDisposable.clear()
    }
}
