/*
 * RecyclerView adapter that lists shopping lists and marks at most the one matching a given id as
 * selected. setItems wraps each list with its selection flag and replaces the backing list. It
 * then dispatches a DiffUtil result so only changed rows are animated. Every row is a
 * ShoppingListMasterViewHolder built with the shared illustration and click listener.
 */
package com.zensavo.cookeat.shoppinglist.ui.master.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.shoppinglist.ui.illustration.ShoppingListIllustration
import com.zensavo.cookeat.shoppinglist.ui.master.adapter.diffcallback.ShoppingListDetailMasterAdapterDiffCallback
import com.zensavo.cookeat.shoppinglist.ui.master.adapter.model.ShoppingListMasterAdapterItem
import com.zensavo.cookeat.shoppinglist.ui.master.adapter.viewholder.ShoppingListMasterViewHolder

class ShoppingListMasterAdapter(
    private val clickListener: OnClickListener,
    private val shoppingListIllustration: ShoppingListIllustration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Extends the view holder's listener so the adapter's caller implements one type that is
     * passed straight to every bound row.
     */
    interface OnClickListener : ShoppingListMasterViewHolder.OnClickListener

    private val items: MutableList<ShoppingListMasterAdapterItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shopping_list, parent, false)

        return ShoppingListMasterViewHolder(view, shoppingListIllustration)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // Silently skips binding when the position is outside the current items.
        val adapterItem = items.getOrNull(position) ?: return

        (holder as ShoppingListMasterViewHolder)
            .bind(adapterItem.item, adapterItem.isSelected, clickListener)
    }

    override fun getItemCount() = items.size

    /**
     * There is only one view type, so every holder comes from onCreateViewHolder, and the cast in
     * onBindViewHolder depends on that.
     */
    override fun getItemViewType(position: Int) = 0

    fun setItems(newItems: List<ShoppingListItem>, selectedItemId: String?)
    {
        // Takes a copy before clearing, so the diff still sees the previous rows instead of the
        // new list.
        val old = items.toList()
        val new = newItems.map {it.toAdapterItem(selectedItemId) }

        items.clear()
        items.addAll(new)

        // Example: with lists a, b, c and selection moving from "b" to "c", ids all match, so only
        // rows whose content differs are reported as changed.
        DiffUtil.calculateDiff(ShoppingListDetailMasterAdapterDiffCallback(old, new))
            .dispatchUpdatesTo(this)
    }

    private fun ShoppingListItem.toAdapterItem(selectedItemId: String?): ShoppingListMasterAdapterItem
    {
        // A selectedItemId that matches no id leaves every row unselected.
        val isSelected = id == selectedItemId
        return ShoppingListMasterAdapterItem(this, isSelected)
    }
}
