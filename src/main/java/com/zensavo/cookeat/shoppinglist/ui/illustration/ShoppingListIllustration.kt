package com.zensavo.cookeat.shoppinglist.ui.illustration

import androidx.annotation.DrawableRes

/**
 * Drawables a brand supplies for the shopping list screens.
 */
interface ShoppingListIllustration {

    /**
     * Shown when there is no shopping list yet.
     */
    @get:DrawableRes
    val emptyShoppingListResId: Int

    /**
     * The icon of a shopping list's tile.
     */
    @get:DrawableRes
    val shoppingListTileIconResId: Int

    /**
     * Shown in the detail pane while no list is selected.
     */
    @get:DrawableRes
    val noSelectionResId: Int
}
