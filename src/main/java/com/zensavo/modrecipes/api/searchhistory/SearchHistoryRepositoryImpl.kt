/*
 * Search history repository backed by a local data source, converting between the storage model
 * and the shared model. Reads map each stored entry to the shared model. Adding a single entry or
 * deleting all data notifies every registered listener once the write completes.
 */
package com.zensavo.modrecipes.api.searchhistory

import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepository.SearchHistoryRepositoryListener
import com.zensavo.modrecipes.api.searchhistory.local.SearchHistoryLocalDataSource
import com.zensavo.modrecipes.api.searchhistory.model.mapper.toRealmModel
import com.zensavo.modrecipes.api.searchhistory.model.mapper.toSharedModel
import com.zensavo.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList

internal class SearchHistoryRepositoryImpl(private val searchHistoryLocalDataSource: SearchHistoryLocalDataSource) : SearchHistoryRepository {

    /**
     * CopyOnWriteArrayList lets listeners be added during a notification without a
     * ConcurrentModificationException; each notification iterates the snapshot taken when it
     * starts.
     */
    private val listeners: MutableList<SearchHistoryRepositoryListener> = CopyOnWriteArrayList()

    override fun addListener(listener: SearchHistoryRepositoryListener) {
        // A listener already registered is not added again, so it gets one callback per change.
        if (listeners.contains(listener).not()) {
            listeners.add(listener)
        }
    }

    override fun getSearchHistory(): Single<List<SearchHistory>> {
        return searchHistoryLocalDataSource.getSearchHistory().map { el -> el.map { it.toSharedModel() } }
    }

    override fun addSearchHistoryEntry(query: String, recipesSearchBody: RecipesSearchBody): Completable {
        return searchHistoryLocalDataSource.addSearchHistoryEntry(query, recipesSearchBody)
                .doOnComplete { notifyDataSetChanged() }
    }

    override fun addSearchHistoryEntries(searchHistories: List<SearchHistory>): Completable {
        return searchHistoryLocalDataSource.addSearchHistoryEntries(searchHistories.map { it.toRealmModel() })
    }

    override fun deleteAllData(): Completable {
        return searchHistoryLocalDataSource.deleteAllData()
                .doOnComplete { notifyDataSetChanged() }
    }

    /**
     * Runs on whichever thread completed the local data source's Completable, so listeners must
     * not assume the main thread.
     */
    private fun notifyDataSetChanged() {
        listeners.forEach { listener -> listener.onDataChange() }
    }

}
