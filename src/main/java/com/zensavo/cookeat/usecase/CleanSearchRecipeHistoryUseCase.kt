package com.zensavo.cookeat.usecase

/**
 * Forgets the recipes the user opened.
 */
interface CleanSearchRecipeHistoryUseCase {
    operator fun invoke()
}
