/*
 * Mirrors the fridge's selected ingredients into the cross-app repository once post-module
 * initialization runs, unless the branded-app check returns true. invoke seeds the copy and
 * registers a fridge listener, and each later change repeats the same refresh: delete every stored
 * ingredient, then insert the current list. All refresh subscriptions live in one
 * CompositeDisposable. The isActive flag gates listener-driven refreshes, so after dispose they do
 * nothing.
 */
package com.zensavo.cookeat.crossapp.usecase

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.crossapp.repository.model.shared.MyFridgeSelectedIngredient
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modrecipes.api.myfridge.MyFridgeRepository
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class UpdateMigrationBrandedAppMyFridgeDataUseCaseImpl(
    coordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(coordinator), KoinComponent {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val crossAppRepository: CrossAppRepository by inject()
    private val myFridgeRepository: MyFridgeRepository by inject()
    private val isBrandedApp: IsBrandedAppFromCurrentApplicationIdUseCase by inject()
    /**
     * Volatile, so a false written by dispose is seen by the listener on whatever thread the
     * repository calls it.
     */
    @Volatile
    private var isActive = false

    private val myFridgeRepositoryListener = object : MyFridgeRepository.MyFridgeRepositoryListener {
        // Every fridge change while active triggers a full delete-then-insert refresh.
        override fun onDataChange() {
            if (isActive) updateSelectedIngredientsToCrossAppRepository()
        }
    }

    override fun invoke() {
        if (isBrandedApp()) return

        // Drops any refresh left from an earlier invoke before starting a new one.
        compositeDisposable.clear()
        isActive = true
        updateSelectedIngredientsToCrossAppRepository()
        myFridgeRepository.addListener(myFridgeRepositoryListener)
    }

    override fun dispose() {
        isActive = false
        compositeDisposable.clear()
    }

    /**
     * Refresh all ingredients for cross app repository.
     */
    private fun updateSelectedIngredientsToCrossAppRepository() {
        // The delete Completable is built once here but runs only on subscription, and
        // toSingleDefault emits the list only after it completes, so deletion precedes insertion.
        // An empty source still deletes, then inserts an empty list. Errors are only logged.
        myFridgeRepository.selectedIngredients
            .map { it.map { identifier -> MyFridgeSelectedIngredient(identifier) } }
            .defaultIfEmpty(emptyList())
            .flatMapSingle(deleteAllIngredients()::toSingleDefault)
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = crossAppRepository::insertIngredients
            )
            .addToDisposable(compositeDisposable)
    }

    /**
     * Delete all ingredients from the cross app repository.
     */
    private fun deleteAllIngredients(): Completable {
        return Completable.fromAction { crossAppRepository.deleteIngredients() }
    }
}
