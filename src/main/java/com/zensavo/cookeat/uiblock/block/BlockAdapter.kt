package com.zensavo.cookeat.uiblock.block

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The blocks of a block screen's list. Each class of [BlockUi] is a view type, whose holders the
 * first UI of that class makes.
 */
class BlockAdapter : RecyclerView.Adapter<BlockViewHolder>() {

    private val items = mutableListOf<BlockUi>()
    private val viewTypes = mutableListOf<BlockUi>()

    /**
     * Shows [uis]: a block whose UI is the same object as before is not bound again.
     */
    fun setItems(uis: List<BlockUi>) {
        val old = items.toList()
        items.clear()
        items.addAll(uis)
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = uis.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition].uniqueId == uis[newPosition].uniqueId
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition] === uis[newPosition]
        }).dispatchUpdatesTo(this)
    }

    /**
     * Takes the block with [uniqueId] out of the list; the others keep their order.
     */
    fun removeItem(uniqueId: Int) {
        val position = items.indexOfFirst { it.uniqueId == uniqueId }
        if (position >= 0) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val ui = items[position]
        val type = viewTypes.indexOfFirst { it.javaClass == ui.javaClass }
        if (type >= 0) return type
        viewTypes.add(ui)
        return viewTypes.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder =
        viewTypes[viewType].createViewHolder(parent)

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        items[position].bind(holder)
    }
}
