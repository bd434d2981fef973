package com.zensavo.modrecipes.api.recipehistory

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Repository to manage User History's.
 *
 */
interface RecipeHistoryRepository {

    /**
     * Listeners interface for receiving notifications of updates in the data retrieved from the Repository.
     */
    interface RecipeHistoryRepositoryListener {

        /**
         * The item retrieved from the Repository has altered.
         */
        fun onDataChange()
    }

    /**
     * Return the recipe history.
     *
     * @return [Single] of [List] of [RecipeHistory].
     */
    fun getRecipeHistory(): Single<List<RecipeHistory>>

    /**
     * Update the recipe history.
     *
     * @param recipe [RecipesRecipe].
     * @return [Completable].
     */
    fun updateRecipeHistory(recipe: RecipesRecipe): Completable

    /**
     * Add a listener.
     */
    fun addListener(listener: RecipeHistoryRepositoryListener)

    /**
     * Create User [RecipeHistory]s.
     *
     * @param recipeHistories [List] of [RecipeHistory] to add.
     * @return Observable of [Completable].
     * @see RecipeHistory
     */
    fun createRecipeHistory(recipeHistories: List<RecipeHistory>): Completable

    /**
     * Delete User [RecipeHistory]s.
     *
     */
    fun deleteRecipeHistory(): Completable
}
