package com.zensavo.modrecipes.ui.widget.tile

/**
 * Callback for a tap on a recipe tile's bookmark action.
 */
interface RecipeTileBookmarkClickListener {
    fun onRecipeTileBookmarkClicked()
}
