package com.zensavo.modrecipes.ui.search.recipes.filters.ui

import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.core.BasePresenter
import com.zensavo.modrecipes.ui.core.BaseView

/**
 * Contract between the filters screen of a recipes search and its presenter. The filters change
 * the shared search body at once; the screen shows how many recipes they leave.
 */
interface SearchRecipesFiltersContract {

    interface View : BaseView<Presenter> {
        /**
         * The recipes the current filters leave are being counted.
         */
        fun showRecipeCountLoading()

        /**
         * The count of the recipes the filters leave; null when it could not be had.
         */
        fun showRecipeCount(count: Int?)

        /**
         * Shows every filter without a value (the search body was reset).
         */
        fun clearFilters()
    }

    interface Presenter : BasePresenter {
        fun addFilter(type: FilterType, value: String)

        /**
         * Removes [value] from the filter of [type], or the whole filter when it is null.
         */
        fun removeFilter(type: FilterType, value: String?)

        fun setFilter(type: FilterType, vararg values: String)

        /**
         * Removes every filter of the user, keeping the sort.
         */
        fun resetAllFilters()

        fun refreshRecipeCount()

        /**
         * Drops a count on its way.
         */
        fun stop()
    }
}
