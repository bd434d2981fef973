package com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.listener

/**
 * Hears that the user picked a kitchenware of the list or let one go.
 */
interface OnKitchenwareSelectionChangeListener {

    /**
     * [selectedKitchenwareCount] kitchenware of the list are picked now.
     */
    fun onKitchenwareSelectionChange(selectedKitchenwareCount: Int)
}
