package com.zensavo.modrecipes.api.recipehistory.local

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The recipes the user opened, kept on the device, the most recent first.
 */
interface RecipeHistoryLocalDataSource {

    fun getRecipeHistory(): Single<List<RecipeHistoryRealm>>

    /**
     * Keeps the recipe as opened now.
     */
    fun updateRecipeHistory(recipe: RecipesRecipe): Completable

    fun createRecipeHistory(recipeHistories: List<RecipeHistoryRealm>): Completable

    fun deleteAllData(): Completable
}
