/*
 * Callback with one argument-free method for a recipe tile's add click.
 */
package com.zensavo.modrecipes.ui.widget.tile

interface RecipeTileAddClickListener {
    fun onRecipeTileAddClicked()
}
