/*
 * Shows a list of FilterItem values as ProductFilterWidget cells and reports taps to the listener.
 * setItems replaces the whole list and redraws every row, and each bind wires the cell's click to
 * the item at that position. The adapter never changes an item's selection itself: a new list
 * carrying the new isSelected values must come back through setItems.
 */
package com.zensavo.modrecipes.ui.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.filter.model.FilterItem
import com.zensavo.modrecipes.ui.filter.model.ProductFilterItem
import com.zensavo.modrecipes.ui.widget.product.ProductFilterWidget

/**
 * A row of filters, each a toggle showing whether it is selected; a tap goes to [listener].
 */
class FilterAdapter(private val listener: FilterAdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FilterAdapterClickListener {
        fun onFilterClick(item: FilterItem)
    }

    private var items: List<FilterItem> = emptyList()

    /**
     * Redraws every row, because no diff between the old and the new list is made.
     */
    fun setItems(items: List<FilterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ProductFilterWidget(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // onCreateViewHolder always builds a ProductFilterWidget, so this cast holds; only
        // ProductFilterItem entries fill the widget.
        val widget = holder.itemView as ProductFilterWidget
        if (item is ProductFilterItem) {
            widget.setProductNameAndIcon(item.id, item.name.toString(widget.resources), item.iconResId, item.isSelected)
        }
        // The listener is set again on each bind, so a recycled widget reports the item now at its
        // position, not the one it showed before.
        widget.setOnClickListener { listener.onFilterClick(item) }
    }
}
