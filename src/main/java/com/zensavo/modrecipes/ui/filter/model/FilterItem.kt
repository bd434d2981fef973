package com.zensavo.modrecipes.ui.filter.model

/**
 * An item of a filter list: a value the user can select to narrow a recipes list.
 */
interface FilterItem {
    /**
     * The filtered value (e.g. a domain key).
     */
    val id: String
    val isSelected: Boolean
}
