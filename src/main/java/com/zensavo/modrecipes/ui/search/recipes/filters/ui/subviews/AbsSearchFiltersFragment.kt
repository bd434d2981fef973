package com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews

import androidx.fragment.app.Fragment
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType

/**
 * A filter of the filters screen: it shows the values of the filter of [filterType] in the search
 * body of [searchBodyType] and tells [onFilterChangedListener] what the user changes.
 */
abstract class AbsSearchFiltersFragment : Fragment() {

    var filterType: FilterType? = null

    var title: String? = null

    var searchBodyType: RecipesSearchApi.SearchBodyType = RecipesSearchApi.SearchBodyType.RECIPES

    /**
     * Set by the screen holding the filter (again after a re-creation).
     */
    var onFilterChangedListener: OnFilterChangedListener? = null

    /**
     * Shows the filter without any value, without telling the listener: the screen clears the
     * search body itself.
     */
    abstract fun clear()
}
