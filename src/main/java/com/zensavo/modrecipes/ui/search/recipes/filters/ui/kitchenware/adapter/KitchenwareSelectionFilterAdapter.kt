/*
 * Shows kitchenware filter entries in a RecyclerView and keeps their selection state in the
 * adapter's own list. Tapping a card flips that item's isSelected, redraws its row and reports the
 * new selected total to the listener. Callers replace the whole list through items or clear all
 * selections with unselectAll, and both redraw every row.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.adapter.model.KitchenwareSelectionFilterAdapterItem
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.adapter.viewholder.KitchenwareSelectionFilterViewHolder
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.listener.OnKitchenwareSelectionChangeListener

internal class KitchenwareSelectionFilterAdapter(
    private val mOnKitchenwareSelectionsChangeListener: OnKitchenwareSelectionChangeListener
) : RecyclerView.Adapter<KitchenwareSelectionFilterViewHolder>() {

    /**
     * This list is changed in place, and items returns this same list, so callers see later
     * toggles.
     */
    private val kitchenwareItems = mutableListOf<KitchenwareSelectionFilterAdapterItem>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KitchenwareSelectionFilterViewHolder = KitchenwareSelectionFilterViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.kitchenware_viewholder, parent, false)
    )

    override fun onBindViewHolder(holder: KitchenwareSelectionFilterViewHolder, position: Int) {
        // getOrNull skips binding when the position is outside the list instead of throwing.
        kitchenwareItems.getOrNull(position)?.also { kitchenwareItem ->
            holder.bind(kitchenwareItem) {
                kitchenwareItem.isSelected = !kitchenwareItem.isSelected
                // adapterPosition is read when the click happens, because the position captured at
                // bind time can be stale after the list changes.
                notifyItemChanged(holder.adapterPosition)
                mOnKitchenwareSelectionsChangeListener.onKitchenwareSelectionChange(selectedKitchenwareCount)
            }
        }
    }

    override fun onViewRecycled(holder: KitchenwareSelectionFilterViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    override fun getItemCount(): Int = kitchenwareItems.size

    var items: List<KitchenwareSelectionFilterAdapterItem>
        get() = kitchenwareItems
        set(newKitchenwareItems) {
            kitchenwareItems.clear()
            kitchenwareItems += newKitchenwareItems
            notifyDataSetChanged()
        }

    fun unselectAll() {
        kitchenwareItems.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * Scans the whole list on each read; the result is zero when the list is empty or nothing is
     * selected.
     */
    val selectedKitchenwareCount
        get() = kitchenwareItems.filter { it.isSelected }.size
}
