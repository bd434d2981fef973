package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.ui.filter.model.FilterItem

import io.reactivex.Single

/**
 * Get product that can be used as filter
 */
interface GetProductFilterUseCase {

    /**
     * Emits the complete list of filter items once, or errors.
     */
    fun invoke(): Single<List<FilterItem>>

}
