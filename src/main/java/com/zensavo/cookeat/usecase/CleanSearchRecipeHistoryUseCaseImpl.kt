/*
 * Clears the recipe history in a fire-and-forget way. Callers cannot wait for or cancel the
 * delete, and errors are only printed.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modrecipes.api.recipehistory.RecipeHistoryRepository
import io.reactivex.rxkotlin.subscribeBy

class CleanSearchRecipeHistoryUseCaseImpl(val recipeHistoryRepository: RecipeHistoryRepository) : CleanSearchRecipeHistoryUseCase {

    override fun invoke() {
        recipeHistoryRepository
            .deleteRecipeHistory()
            .subscribeBy(onError = { it.printStackTrace() })
            .ignoreDisposable()
    }
}
