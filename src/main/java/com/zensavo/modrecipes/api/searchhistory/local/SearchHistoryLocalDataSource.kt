package com.zensavo.modrecipes.api.searchhistory.local

import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.searchhistory.model.realm.SearchHistoryRealm
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The search history stored on the device, most recent first.
 */
interface SearchHistoryLocalDataSource {
    fun getSearchHistory(): Single<List<SearchHistoryRealm>>

    /**
     * Records a search just made; an entry of the same text is replaced.
     */
    fun addSearchHistoryEntry(query: String, recipesSearchBody: RecipesSearchBody): Completable

    fun addSearchHistoryEntries(searchHistories: List<SearchHistoryRealm>): Completable

    fun deleteAllData(): Completable
}
