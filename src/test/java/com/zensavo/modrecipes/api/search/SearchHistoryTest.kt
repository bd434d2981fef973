/*
 * Builds the search history repository on its local data source with a clock that counts up from
 * 1000 on each read, so every entry is later than the one before. The test then checks what the
 * last-three use case returns.
 */
package com.zensavo.modrecipes.api.search

import com.zensavo.cookeat.usecase.GetLastThreeSearchHistoryUseCaseImpl
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepositoryImpl
import com.zensavo.modrecipes.api.searchhistory.local.SearchHistoryLocalDataSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The searches the history keeps and gives back.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    private var now = 1_000L
    /**
     * now++ gives 1000, then 1001 and so on.
     */
    private val repository = SearchHistoryRepositoryImpl(SearchHistoryLocalDataSourceImpl { now++ })

    @Test
    fun theLastThreeSearchesComeNewestFirstAndASearchMadeAgainMovesUp() {
        // Empties the stored history first, so only the five adds below count.
        repository.deleteAllData().blockingAwait()
        // "chicken " with its trailing space is taken as the earlier "chicken": four entries
        // remain, and chicken moves to the front.
        listOf("lemon", "chicken", "tart", "soup", "chicken ").forEach {
            repository.addSearchHistoryEntry(it, RecipesSearchBody()).blockingAwait()
        }

        val lastThree = GetLastThreeSearchHistoryUseCaseImpl(repository).invoke().blockingGet()

        assertEquals(listOf("chicken", "soup", "tart"), lastThree.map { it.query })
        assertEquals(4, repository.getSearchHistory().blockingGet().size)
    }
}
