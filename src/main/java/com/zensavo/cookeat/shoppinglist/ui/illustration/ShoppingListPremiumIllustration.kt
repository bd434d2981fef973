/*
 * Supplies the premium drawables for the shopping list screens through the
 * ShoppingListIllustration getters, each returning one fixed resource on every read.
 */
package com.zensavo.cookeat.shoppinglist.ui.illustration

import com.zensavo.cookeat.R

/**
 * Premium set for ShoppingListIllustration.
 */
object ShoppingListPremiumIllustration : ShoppingListIllustration {

    override val emptyShoppingListResId: Int
        get() = R.drawable.img_shoppinglist_empty_premium

    override val shoppingListTileIconResId: Int
        get() = R.drawable.ic_shoppinglist_tile_premium

    override val noSelectionResId: Int
        get() = R.drawable.img_shoppinglist_no_selection_premium
}
