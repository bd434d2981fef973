/*
 * Shows a flat list of header and ingredient rows, choosing the layout from each item's class, and
 * reports ingredient taps to the callback the fragment passes in. setItems replaces the whole list
 * and rebinds every row.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Section titles and ingredients; a tap on an ingredient ticks or unticks it.
 */
class ShoppingListDetailIngredientsAdapter(
    private val onIngredientClick: (ShoppingListDetailIngredientsAdapterItem.Ingredient) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ShoppingListDetailIngredientsAdapterItem> = emptyList()

    fun setItems(newItems: List<ShoppingListDetailIngredientsAdapterItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Headers get one layout; every other item, which is an Ingredient, gets the other.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is ShoppingListDetailIngredientsAdapterItem.Header) VIEW_TYPE_HEADER else VIEW_TYPE_INGREDIENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_shopping_list_detail_header, parent, false)) {}
        } else {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_shopping_list_detail_ingredient, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Views are looked up on every bind because the holders are plain anonymous ones with no
        // cached fields.
        when (val item = items[position]) {
            is ShoppingListDetailIngredientsAdapterItem.Header ->
                holder.itemView.findViewById<TextView>(R.id.tvShoppingListDetailHeader).text = item.title
            is ShoppingListDetailIngredientsAdapterItem.Ingredient ->
                holder.itemView.findViewById<CheckBox>(R.id.cbShoppingListDetailIngredient).apply {
                    text = item.label
                    isChecked = item.isChecked
                    // The listener is reset on each bind, so a recycled row reports the item it
                    // now shows. That item's isChecked is the state before the tap, and setting
                    // isChecked above fires no click listener.
                    setOnClickListener { onIngredientClick(item) }
                }
        }
    }

    override fun getItemCount() = items.size

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_INGREDIENT = 1
    }
}
