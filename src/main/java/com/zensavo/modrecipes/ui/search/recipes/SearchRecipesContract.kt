package com.zensavo.modrecipes.ui.search.recipes

import com.zensavo.modcore.ui.TextResource
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.filter.model.FilterItem
import com.zensavo.modrecipes.ui.recipes.RecipesContract

/**
 * Contract between the recipe search screen and its presenter, built on the shared recipes
 * contract.
 */
interface SearchRecipesContract {

    /**
     * View side. It adds only the search field focus on top of the shared recipes view.
     */
    interface View : RecipesContract.View<Presenter> {
        /**
         * Focus on the search EditText to show the keyboard and search text
         */
        fun focusSearch()
    }

    /**
     * Presenter side. subscribe() and unSubscribe() must be called in pairs so the presenter is
     * not left registered on the search API. stop() only drops pending history writes and keeps
     * the listeners registered.
     */
    interface Presenter : RecipesContract.Presenter {
        /**
         * Return the current search query
         */
        fun getQuery(): String?

        /**
         * Set the new query to the presenter
         */
        fun setQuery(query: String)

        /**
         * Add a search history entry according to the current active filters.
         * The entry will be added only if the current search query respect certain conditions.
         *
         * See [SearchRecipesPresenter.addSearchHistory] for more details.
         */
        fun addSearchHistory(query: String)

        /**
         * Whether the current search text is not empty
         */
        fun hasActiveQuery(): Boolean

        /**
         * Reset all the subscriptions of this presenter
         */
        fun stop()

        /**
         * Register all the listener associated to this presenter.
         */
        fun subscribe()

        /**
         * Unregister all the listener associated to this presenter
         */
        fun unSubscribe()

        /**
         * Return the screen title
         */
        fun getTitle(): TextResource

        /**
         * Get the search context subtitle.
         */
        fun getSearchContextSubtitle(): String?

        /**
         * Set the search context subtitle.
         */
        fun setSearchContextSubtitle(subtitle: String?)

        /**
         * Return excluded sort criteria.
         */
        fun getExcludedSortType(): List<RecipesSearchSortType>
    }
}
