/*
 * Clears the stored search history in a fire-and-forget way: it subscribes at once, only prints
 * errors and drops the disposable.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepository
import io.reactivex.rxkotlin.subscribeBy

class CleanSearchHistoryUseCaseImpl(val searchHistoryRepository: SearchHistoryRepository) : CleanSearchHistoryUseCase {

    override fun invoke() {
        searchHistoryRepository
            .deleteAllData()
            .subscribeBy(onError = { it.printStackTrace() })
            .ignoreDisposable()
    }
}
