package com.zensavo.modrecipes.api.recipehistory.local

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.recipehistory.model.realm.RecipeHistoryRealm
import com.zensavo.modcore.extension.realm.useInTransaction
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.annotations.RealmModule

/**
 * The recipe history in its own Realm.
 */
class RecipeHistoryLocalDataSourceImpl : RecipeHistoryLocalDataSource {

    @RealmModule(library = true, classes = [RecipeHistoryRealm::class])
    class RecipeHistoryRealmModule

    private val configuration: RealmConfiguration by lazy {
        RealmConfiguration.Builder()
            .name("recipe_history.realm")
            .modules(RecipeHistoryRealmModule())
            .deleteRealmIfMigrationNeeded()
            .build()
    }

    override fun getRecipeHistory(): Single<List<RecipeHistoryRealm>> = Single.fromCallable {
        Realm.getInstance(configuration).use { realm ->
            realm.where(RecipeHistoryRealm::class.java).findAll().map { realm.copyFromRealm(it) }.sortedByDescending { it.date }
        }
    }

    override fun updateRecipeHistory(recipe: RecipesRecipe): Completable = Completable.fromAction {
        val recipeId = checkNotNull(recipe.functionalId) { "The recipe has no id" }
        createOrUpdate(listOf(RecipeHistoryRealm().also {
            it.topRecipeId = recipe.groupingId?.functionalId ?: recipeId
            it.recipeId = recipeId
            it.title = recipe.title
            it.date = System.currentTimeMillis()
        }))
    }

    override fun createRecipeHistory(recipeHistories: List<RecipeHistoryRealm>): Completable =
        Completable.fromAction { createOrUpdate(recipeHistories) }

    override fun deleteAllData(): Completable = Completable.fromAction {
        Realm.getInstance(configuration).useInTransaction { realm ->
            realm.delete(RecipeHistoryRealm::class.java)
        }
    }

    private fun createOrUpdate(recipeHistories: List<RecipeHistoryRealm>) {
        Realm.getInstance(configuration).useInTransaction { transaction ->
            recipeHistories.forEach { transaction.copyToRealmOrUpdate(it) }
        }
    }
}
