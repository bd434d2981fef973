package com.zensavo.modrecipes.api.searchhistory.local

import com.google.gson.Gson
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.searchhistory.model.realm.SearchHistoryRealm
import com.zensavo.modcore.extension.realm.useInTransaction
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.annotations.RealmModule

/**
 * The search history in its own Realm.
 */
class SearchHistoryLocalDataSourceImpl : SearchHistoryLocalDataSource {

    @RealmModule(library = true, classes = [SearchHistoryRealm::class])
    class SearchHistoryRealmModule

    private val configuration: RealmConfiguration by lazy {
        RealmConfiguration.Builder()
            .name("search_history.realm")
            .modules(SearchHistoryRealmModule())
            .deleteRealmIfMigrationNeeded()
            .build()
    }

    override fun getSearchHistory(): Single<List<SearchHistoryRealm>> = Single.fromCallable {
        Realm.getInstance(configuration).use { realm ->
            realm.where(SearchHistoryRealm::class.java).findAll().map { realm.copyFromRealm(it) }.sortedByDescending { it.date }
        }
    }

    override fun addSearchHistoryEntry(query: String, recipesSearchBody: RecipesSearchBody): Completable = Completable.fromAction {
        createOrUpdate(listOf(SearchHistoryRealm().also {
            it.query = query
            it.recipesSearchBody = Gson().toJson(recipesSearchBody)
            it.date = System.currentTimeMillis()
        }))
    }

    override fun addSearchHistoryEntries(searchHistories: List<SearchHistoryRealm>): Completable =
        Completable.fromAction { createOrUpdate(searchHistories) }

    override fun deleteAllData(): Completable = Completable.fromAction {
        Realm.getInstance(configuration).useInTransaction { realm ->
            realm.delete(SearchHistoryRealm::class.java)
        }
    }

    private fun createOrUpdate(searchHistories: List<SearchHistoryRealm>) {
        Realm.getInstance(configuration).useInTransaction { transaction ->
            searchHistories.forEach { transaction.copyToRealmOrUpdate(it) }
        }
    }
}
