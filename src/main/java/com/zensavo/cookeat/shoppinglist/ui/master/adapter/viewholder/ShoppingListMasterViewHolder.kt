/*
 * Fills a shopping list tile from one ShoppingListItem: the brand's tile icon, the title, a
 * pluralized ingredient count and the selected state. Both click targets report the list's id to
 * the OnClickListener passed at bind, never the adapter position.
 */
package com.zensavo.cookeat.shoppinglist.ui.master.adapter.viewholder

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.shoppinglist.ui.illustration.ShoppingListIllustration

/**
 * A shopping list tile: its icon, title and count of ingredients, and a delete button.
 */
class ShoppingListMasterViewHolder(
    view: View,
    private val shoppingListIllustration: ShoppingListIllustration
) : RecyclerView.ViewHolder(view) {

    interface OnClickListener {
        fun onShoppingListTileClick(shoppingListId: String)
        fun onShoppingListDeleteClick(shoppingListId: String)
    }

    /**
     * Each view is looked up once per holder and reused by every later bind.
     */
    private val ivIcon: ImageView = view.findViewById(R.id.ivShoppingListItemIcon)
    private val tvTitle: TextView = view.findViewById(R.id.tvShoppingListItemTitle)
    private val tvCount: TextView = view.findViewById(R.id.tvShoppingListItemCount)
    private val ibDelete: ImageButton = view.findViewById(R.id.ibShoppingListItemDelete)

    fun bind(item: ShoppingListItem, isSelected: Boolean, clickListener: OnClickListener) {
        ivIcon.setImageResource(shoppingListIllustration.shoppingListTileIconResId)
        tvTitle.text = item.title
        // Both ingredient kinds count: 3 aggregated plus 2 manual gives 5. The first count picks
        // the plural form and the second fills in the number.
        val count = item.aggregatedIngredients.size + item.manualIngredients.size
        tvCount.text = itemView.resources.getQuantityString(R.plurals.common_shoppinglist_list_item_ingredients_count, count, count)
        itemView.isSelected = isSelected
        // Listeners are set again on every bind, so a recycled holder reports the id of the item
        // it shows now.
        itemView.setOnClickListener { clickListener.onShoppingListTileClick(item.id) }
        ibDelete.setOnClickListener { clickListener.onShoppingListDeleteClick(item.id) }
    }
}
