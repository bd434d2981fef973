/*
 * Copies the recipe and search history of a non-branded app into the cross-app repository and
 * keeps that copy current. Invoke loads both histories once, replaces each stored copy with a
 * delete-then-insert, and registers listeners that reload after every data change. The volatile
 * isActive flag and the shared composite disposable tie this together: dispose cancels pending
 * loads and silences the listeners.
 */
package com.zensavo.cookeat.crossapp.usecase

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class UpdateMigrationBrandedAppSearchRecipeHistoryDataUseCaseImpl(coordinator: PostModulesInitializationCoordinator) :
    PostModulesInitializationUseCase(coordinator),
    KoinComponent {

    private val crossAppRepository: CrossAppRepository by inject()

    private val searchHistoryRepository: SearchHistoryRepository by inject()
    private val recipeHistoryRepository: RecipeHistoryRepository by inject()
    private val isBrandedApp: IsBrandedAppFromCurrentApplicationIdUseCase by inject()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Volatile because invoke and dispose write this flag while repository listener callbacks may
     * read it from other threads.
     */
    @Volatile
    private var isActive = false

    private val recipeHistoryRepositoryListener = object : RecipeHistoryRepository.RecipeHistoryRepositoryListener {
        override fun onDataChange() {
            if (isActive) getRecipeHistory()
        }
    }

    private val searchHistoryRepositoryListener = object : SearchHistoryRepository.SearchHistoryRepositoryListener {
        override fun onDataChange() {
            if (isActive) getSearchHistory()
        }
    }

    override fun invoke() {
        // In a branded app nothing is loaded and no listener is registered.
        if (isBrandedApp()) {
            return
        }

        // Drops subscriptions left from an earlier run before starting new loads.
        compositeDisposable.clear()
        isActive = true

        getRecipeHistory()
        recipeHistoryRepository.addListener(recipeHistoryRepositoryListener)

        getSearchHistory()
        searchHistoryRepository.addListener(searchHistoryRepositoryListener)
    }

    /**
     * The listeners stay registered, so this flag is what stops them from reloading.
     */
    override fun dispose() {
        isActive = false
        compositeDisposable.clear()
    }

    private fun getRecipeHistory() {
        // Results are handled on the io scheduler, where the old copy is deleted before the
        // filtered list is inserted. For top recipe ids 5, 7, 5, only the first two entries
        // survive, because HashSet.add returns false for the repeated 5. Errors are only logged,
        // so the existing copy stays untouched.
        recipeHistoryRepository.getRecipeHistory()
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { recipeHistoryList ->
                    crossAppRepository.deleteRecipeHistory()

                    // Keep only the first entry for each top recipe id
                    val set = HashSet<Any>()
                    val newList = recipeHistoryList.filter { set.add(it.topRecipeId) }

                    crossAppRepository.insertRecipeHistory(newList)
                }
            )
            .addToDisposable(compositeDisposable)
    }

    private fun getSearchHistory() {
        // Same replace-all pattern as the recipe history, but without deduplication.
        searchHistoryRepository.getSearchHistory()
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { searchHistoryList ->
                    crossAppRepository.deleteSearchHistory()
                    crossAppRepository.insertSearchHistory(searchHistoryList)
                }
            )
            .addToDisposable(compositeDisposable)
    }
}
