/*
 * Stores the search history in its own Realm file. Each call opens an instance inside use, so it
 * is closed afterwards, and does nothing until its Rx result is subscribed. Reads copy the entries
 * out of Realm and sort them newest first.
 */
package com.zensavo.modrecipes.api.searchhistory.local

import com.google.gson.Gson
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Keeps the searches in the Realm named [SCHEMA_NAME].
 */
class SearchHistoryLocalDataSourceImpl(private val clock: () -> Long = System::currentTimeMillis) : SearchHistoryLocalDataSource {

    private val gson = Gson()

    /**
     * Lets Realm accept transactions on the main thread.
     */
    private val configuration = RealmConfiguration.Builder()
        .name(SCHEMA_NAME)
        .modules(SearchHistoryRealmModule())
        .allowWritesOnUiThread(true)
        .build()

    override fun getSearchHistory(): Single<List<SearchHistoryRealm>> = Single.fromCallable {
        // copyFromRealm detaches each object, because managed objects become unusable once use
        // closes the instance.
        Realm.getInstance(configuration).use { realm ->
            realm.where(SearchHistoryRealm::class.java).findAll().map { realm.copyFromRealm(it) }.sortedByDescending { it.date }
        }
    }

    /**
     * The query is trimmed before it becomes the primary key, so "soup" and " soup " share one
     * entry; the date comes from clock.
     */
    override fun addSearchHistoryEntry(query: String, recipesSearchBody: RecipesSearchBody): Completable =
        addSearchHistoryEntries(listOf(SearchHistoryRealm(query.trim(), gson.toJson(recipesSearchBody), clock())))

    override fun addSearchHistoryEntries(searchHistories: List<SearchHistoryRealm>): Completable = Completable.fromAction {
        Realm.getInstance(configuration).use { realm ->
            realm.executeTransaction { transaction -> searchHistories.forEach { transaction.insertOrUpdate(it) } }
        }
    }

    override fun deleteAllData(): Completable = Completable.fromAction {
        Realm.getInstance(configuration).use { realm -> realm.executeTransaction { it.delete(SearchHistoryRealm::class.java) } }
    }

    private companion object {
        const val SCHEMA_NAME = "MODRecipes_SearchHistory"
    }
}
