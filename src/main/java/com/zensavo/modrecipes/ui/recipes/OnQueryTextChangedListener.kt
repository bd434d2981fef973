package com.zensavo.modrecipes.ui.recipes

/**
 * Implemented by whoever must react to each change of the search query.
 */
interface OnQueryTextChangedListener {

    /**
     * Notify listener on text changed event.
     */
    fun onQueryTextChanged(query : String)
}
