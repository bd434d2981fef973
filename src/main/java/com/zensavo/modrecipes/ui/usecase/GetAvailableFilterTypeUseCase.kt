package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.search.body.model.FilterType

/**
 * Use case to get all available filters for search
 */
interface GetAvailableFilterTypeUseCase {

    /**
     * Synchronous; the implementation throws when the resource configuration is invalid.
     */
    fun invoke(): List<FilterType>

}
