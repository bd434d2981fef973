package com.zensavo.modrecipes.api.recipehistory.local

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.recipehistory.model.realm.RecipeHistoryRealm
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The recipe history stored on the device, most recent first.
 */
interface RecipeHistoryLocalDataSource {
    fun getRecipeHistory(): Single<List<RecipeHistoryRealm>>

    /**
     * Records that [recipe] was just opened.
     */
    fun updateRecipeHistory(recipe: RecipesRecipe): Completable

    /**
     * Stores these entries; an entry of the same top recipe is replaced.
     */
    fun createRecipeHistory(recipeHistories: List<RecipeHistoryRealm>): Completable

    fun deleteAllData(): Completable
}
