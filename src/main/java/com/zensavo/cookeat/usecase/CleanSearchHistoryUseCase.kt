package com.zensavo.cookeat.usecase

/**
 * Forgets the user's searches.
 */
interface CleanSearchHistoryUseCase {
    operator fun invoke()
}
