package com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews

import com.zensavo.modrecipes.api.beans.search.body.helpers.ProfileBasedType
import com.zensavo.modrecipes.api.search.body.model.FilterType

/**
 * Hears what the user changes in a filter of the filters screen: the screen applies it to the
 * search body and counts the recipes again.
 */
interface OnFilterChangedListener {

    /**
     * The filter of [type] asks to be opened in a screen of its own.
     */
    fun onFilterOpeningRequested(type: FilterType)

    /**
     * The filter of [type] lost all its values.
     */
    fun onFilterReset(type: FilterType)

    /**
     * The filter of [type] now holds exactly [values].
     */
    fun onFilterSet(type: FilterType, vararg values: String)

    /**
     * A filter taken from the user's profile was turned on or off.
     */
    fun onProfileBasedValueChanged(type: ProfileBasedType, isEnabled: Boolean)

    /**
     * [value] was added to the filter of [type] (it replaces the value of a single-value filter).
     */
    fun onFilterAdded(type: FilterType, value: String)

    /**
     * [value] was removed from the filter of [type]; null removes the whole filter.
     */
    fun onFilterRemoved(type: FilterType, value: String?)

    /**
     * The recipes the filters leave must be counted again.
     */
    fun refreshRecipeCount()
}
