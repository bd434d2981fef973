package com.zensavo.cookeat.usecase

import com.zensavo.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory
import io.reactivex.Single

/**
 * The user's three most recent searches.
 */
interface GetLastThreeSearchHistoryUseCase {
    operator fun invoke(): Single<List<SearchHistory>>
}
