/*
 * Exposes the locally stored recipe history, converting Realm models to shared models on read and
 * shared models to Realm models on create. Update and delete notify registered listeners once
 * their Completable completes, while create does not notify them.
 */
package com.zensavo.modrecipes.api.recipehistory

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.recipehistory.local.RecipeHistoryLocalDataSource
import com.zensavo.modrecipes.api.recipehistory.model.mapper.toRealmModel
import com.zensavo.modrecipes.api.recipehistory.model.mapper.toSharedModel
import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList

/**
 * This class implements the RecipeHistoryRepository and handles requests to getting data from the local data source.
 *
 */
class RecipeHistoryRepositoryImpl(private val recipeHistoryLocalDataSource: RecipeHistoryLocalDataSource) : RecipeHistoryRepository {

    /**
     * items attached to the repository.
     */
    private val listeners: MutableList<RecipeHistoryRepository.RecipeHistoryRepositoryListener> = CopyOnWriteArrayList()

    override fun getRecipeHistory(): Single<List<RecipeHistory>> {
        return recipeHistoryLocalDataSource.getRecipeHistory().map { histories -> histories.map { history -> history.toSharedModel() } }
    }

    override fun updateRecipeHistory(recipe: RecipesRecipe): Completable =
            recipeHistoryLocalDataSource.updateRecipeHistory(recipe).doOnComplete {
                this.notifyDataSetChanged()
            }

    override fun addListener(listener: RecipeHistoryRepository.RecipeHistoryRepositoryListener) {
        // Adding a listener that is already registered is ignored, so each listener gets a single
        // onDataChange per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun createRecipeHistory(recipeHistories: List<RecipeHistory>): Completable =
            recipeHistoryLocalDataSource.createRecipeHistory(recipeHistories.map { recipeHistory -> recipeHistory.toRealmModel() })

    override fun deleteRecipeHistory(): Completable =
            recipeHistoryLocalDataSource.deleteAllData().doOnComplete {
                this.notifyDataSetChanged()
            }

    /**
     * Inform all listeners that data changed.
     */
    private fun notifyDataSetChanged() {
        // The copy-on-write list lets this loop walk a snapshot, so a listener added during
        // notification does not disturb the iteration.
        listeners.forEach {
            it.onDataChange()
        }
    }
}
