/*
 * Copies search history and recipe history from same-brand providers into the local history
 * repositories. Each private builder reads its entries from the cross-app repository, removes
 * duplicates, and returns a repository write, or an immediately completing Completable when
 * nothing is left.
 */
package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import com.zensavo.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepository

import io.reactivex.Completable

class MigrateBrandedAppHistoryUseCaseImpl(
        private val crossAppRepository: CrossAppRepository,
        private val recipeHistoryRepository: RecipeHistoryRepository,
        private val searchHistoryRepository: SearchHistoryRepository,
        private val getProductContentProviders: GetProductContentProvidersWithSameBrandUseCase
) : MigrateBrandedAppHistoryUseCase {

    override fun invoke(): Completable {
        // Search history is written before recipe history. Both builders run while the chain is
        // assembled, so both cross-app reads happen before either write starts.
        return createSearchHistoryEntry().andThen(createRecipeHistory())
    }


    private fun createRecipeHistory(): Completable {
        // distinctBy keeps the first entry for each topRecipeId. For example, entries with ids 7,
        // 3, 7 reduce to two entries, 7 and 3, in that order.
        val recipeHistory = crossAppRepository.getRecipeHistory(getProductContentProviders())
                .map { it.recipeHistory }
                .distinctBy { it.topRecipeId }

        // When the list is empty, the repository is never called and the step completes at once.
        return if (recipeHistory.isNotEmpty()) {
            recipeHistoryRepository.createRecipeHistory(recipeHistory)
        } else {
            Completable.complete()
        }
    }

    private fun createSearchHistoryEntry(): Completable {
        // Duplicate search entries from several providers collapse to one, keeping the order of
        // first appearance.
        val searchHistory = crossAppRepository.getSearchHistory(getProductContentProviders())
                .map { it.searchHistory }
                .distinct()

        return if (searchHistory.isNotEmpty()) {
            searchHistoryRepository.addSearchHistoryEntries(searchHistory)
        } else {
            Completable.complete()
        }
    }
}
