package com.zensavo.cookeat.shoppinglist.ui.master.adapter.model

import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem

/**
 * A shopping list tile: the list and whether it is the one selected.
 */
data class ShoppingListMasterAdapterItem(
    val item: ShoppingListItem,
    val isSelected: Boolean
)
