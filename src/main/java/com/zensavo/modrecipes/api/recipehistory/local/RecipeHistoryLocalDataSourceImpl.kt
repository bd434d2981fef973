/*
 * Keeps opened recipes in a dedicated Realm. updateRecipeHistory builds one row from a recipe,
 * stamps it with the injected clock and writes it through createRecipeHistory. Reads copy the rows
 * out of Realm before it closes and return them newest first. Each operation runs on subscription
 * and opens and closes its own instance.
 */
package com.zensavo.modrecipes.api.recipehistory.local

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Keeps the opened recipes in the Realm named [SCHEMA_NAME].
 */
class RecipeHistoryLocalDataSourceImpl(private val clock: () -> Long = System::currentTimeMillis) : RecipeHistoryLocalDataSource {

    /**
     * The configuration is limited to RecipeHistoryRealmModule's classes. Writes are allowed on
     * the UI thread.
     */
    private val configuration = RealmConfiguration.Builder()
        .name(SCHEMA_NAME)
        .modules(RecipeHistoryRealmModule())
        .allowWritesOnUiThread(true)
        .build()

    override fun getRecipeHistory(): Single<List<RecipeHistoryRealm>> = Single.fromCallable {
        // copyFromRealm detaches the rows, so they stay readable after use closes the instance.
        // The rows are sorted in memory by date, largest first.
        Realm.getInstance(configuration).use { realm ->
            realm.where(RecipeHistoryRealm::class.java).findAll().map { realm.copyFromRealm(it) }.sortedByDescending { it.date }
        }
    }

    /**
     * defer reads the recipe and calls the clock only at subscription. A recipe without
     * functionalId gives an error Completable and nothing is written.
     */
    override fun updateRecipeHistory(recipe: RecipesRecipe): Completable = Completable.defer {
        val recipeId = recipe.functionalId ?: return@defer Completable.error(IllegalArgumentException("A recipe without id"))
        // Missing values become an empty grouping id or title. The image is the thumbnail of the
        // first cover media, or null if there is none.
        createRecipeHistory(
            listOf(
                RecipeHistoryRealm(
                    recipeId,
                    recipe.groupingId?.functionalId.orEmpty(),
                    recipe.title.orEmpty(),
                    recipe.resourceMedias?.firstOrNull { it.getIsCover() }?.media?.thumbnail,
                    recipe.domain?.key,
                    clock()
                )
            )
        )
    }

    /**
     * insertOrUpdate replaces a row with the same recipeId, so opening a recipe again moves it to
     * the top with the new date. An empty list runs an empty transaction.
     */
    override fun createRecipeHistory(recipeHistories: List<RecipeHistoryRealm>): Completable = Completable.fromAction {
        Realm.getInstance(configuration).use { realm ->
            realm.executeTransaction { transaction -> recipeHistories.forEach { transaction.insertOrUpdate(it) } }
        }
    }

    override fun deleteAllData(): Completable = Completable.fromAction {
        Realm.getInstance(configuration).use { realm -> realm.executeTransaction { it.delete(RecipeHistoryRealm::class.java) } }
    }

    private companion object {
        /**
         * The Realm file name for this store.
         */
        const val SCHEMA_NAME = "MODRecipes_RecipeHistory"
    }
}
