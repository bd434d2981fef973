/*
 * Holds a brand creator's name and image URL for a tile; both fields may be null.
 */
package com.zensavo.modrecipes.ui.widget.tile

data class RecipeTileCreatorBrandModel(
        val name: String?,
        val imageUrl: String?
)
