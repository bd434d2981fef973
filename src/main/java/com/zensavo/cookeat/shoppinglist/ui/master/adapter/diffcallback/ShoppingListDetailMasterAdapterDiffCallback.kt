/*
 * DiffUtil callback that compares two snapshots of master adapter items. Rows count as the same
 * item when their shopping list ids match. Their contents count as the same when the whole adapter
 * items are equal.
 */
package com.zensavo.cookeat.shoppinglist.ui.master.adapter.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.shoppinglist.ui.master.adapter.model.ShoppingListMasterAdapterItem

internal class ShoppingListDetailMasterAdapterDiffCallback(
    private val oldList: List<ShoppingListMasterAdapterItem>,
    private val newList: List<ShoppingListMasterAdapterItem>
) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // getOrNull keeps an out-of-range position from throwing, and a missing new item always
        // counts as different.
        val oldItem: ShoppingListMasterAdapterItem? = oldList.getOrNull(oldItemPosition)
        val newItem: ShoppingListMasterAdapterItem? = newList.getOrNull(newItemPosition)
        return if (newItem != null) {
            // A missing old item gives null on the left, which differs from any non-null id.
            oldItem?.item?.id == newItem.item.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: ShoppingListMasterAdapterItem? = oldList.getOrNull(oldItemPosition)
        val newItem: ShoppingListMasterAdapterItem? = newList.getOrNull(newItemPosition)
        return if (newItem != null) {
            // The result depends entirely on ShoppingListMasterAdapterItem's equals, which decides
            // whether a row is rebound.
            oldItem == newItem
        } else {
            false
        }
    }
}
