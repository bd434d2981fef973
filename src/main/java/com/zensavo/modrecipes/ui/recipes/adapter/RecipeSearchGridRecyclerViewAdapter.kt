/*
 * Keeps the ordered list of tile models for a recycler view and builds and binds views by
 * delegating to the models themselves. Each model's getType string, hashed to a non-negative int,
 * is its view type. The first model seen with a given type is kept as the prototype that creates
 * view holders for that type. Every add method registers types before touching the list, and list
 * changes are followed by a matching notify call.
 */
package com.zensavo.modrecipes.ui.recipes.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import timber.log.Timber

class RecipeSearchGridRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same list object is returned by items, so callers see later changes.
     */
    private val itemList: MutableList<AbsAdapterModel> = arrayListOf()
    /**
     * Keyed by view type; onCreateViewHolder looks the prototype up here.
     */
    private val types = SparseArray<AbsAdapterModel>()


    val selectedCount: Int
        get() = selectedItems.size

    val selectedItems: List<AbsAdapterModel>
        get() = itemList.filter { it.isSelected }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return Math.abs(itemList[position].getType().hashCode())
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val model: AbsAdapterModel = types.get(viewType)
        return model.initViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(model.layoutId, viewGroup, false)
        )
    }

    /**
     * Full span is applied only under a StaggeredGridLayoutManager; with other layout params the
     * cast fails, the error is logged and the item binds normally.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val model = itemList[position]
        model.configureViewHolder(viewHolder)

        try {
            if (model.isFullSpan) {
                val layoutParams = viewHolder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
            }
        } catch (e: NullPointerException) {
            Timber.e(e, "Can't set fullSpan")
        } catch (e: ClassCastException) {
            Timber.e(e, "Can't set fullSpan")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // adapterPosition is -1 once the item has been removed, so the bounds check skips the
        // model callback.
        val position = holder.adapterPosition
        if (position >= 0 && position < itemList.size) {
            itemList[position].onViewHolderRecycled(holder)
        }
    }

    val items: List<AbsAdapterModel>
        get() = itemList

    fun getItemFromPosition(position: Int): AbsAdapterModel? {
        if (position >= 0 && position < itemList.size) {
            return itemList[position]
        }
        return null
    }

    fun setItems(newItems: List<AbsAdapterModel>) {
        newItems.forEach { checkType(it) }
        itemList.clear()
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItems(addedItems: List<AbsAdapterModel>) {
        addedItems.forEach {
            checkType(it)
        }
        // For example, 50 tiles plus 50 more gives notifyItemRangeInserted(50, 50); an empty list
        // gets a full refresh instead.
        if (itemList.isEmpty()) {
            itemList.addAll(addedItems)
            notifyDataSetChanged()
        } else {
            val position = itemList.size
            itemList.addAll(addedItems)
            notifyItemRangeInserted(position, addedItems.size)
        }
    }

    /**
     * Use this method if you want to add only one item
     *
     * @param addedItem the item to add in the list
     * @param index the position to insert at, or -1 to append
     */
    @JvmOverloads
    fun addItem(addedItem: AbsAdapterModel, index: Int = -1) {
        // Any other index must lie within 0..size, as ArrayList.add throws otherwise;
        // positionInserted is used only when appending.
        checkType(addedItem)
        val positionInserted = itemList.size
        if (index == -1) {
            itemList.add(addedItem)
            notifyItemInserted(positionInserted)
        } else {
            itemList.add(index, addedItem)
            notifyItemInserted(index)
        }
    }

    /**
     * Use this to clear the entire list in the adapter
     */
    fun removeAllItems() {
        itemList.clear()
        notifyDataSetChanged()
    }

    /**
     * Use this to remove only one viewHolder
     *
     * @param index is the position of the viewHolder in the adapter
     */
    fun removeItemFromPosition(index: Int) {
        if (index >= 0 && index < itemList.size) {
            itemList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun removeItems(predicate: (AbsAdapterModel) -> Boolean) {
        // Matches are collected first so the list is not changed while it is being iterated. Each
        // removal reports the index at that moment: removing a and c from [a, b, c] notifies 0,
        // then 1.
        val list = arrayListOf<AbsAdapterModel>()
        itemList.forEach {
            if (predicate(it)) {
                list.add(it)
            }
        }
        list.forEach {
            val position = itemList.indexOf(it)
            itemList.remove(it)
            notifyItemRemoved(position)
        }
    }

    fun setAllSelectable(selectable: Boolean) {
        for (itemModel in itemList) {
            itemModel.isSelectable = selectable
        }
        notifyDataSetChanged()
    }

    /**
     * Only RecipeAdapterModel items change on toggle; others are left as they are and no change is
     * notified.
     */
    fun toggleSelection(position: Int) {
        val selected = !itemList[position].isSelected
        selectView(position, selected)
    }

    fun removeSelection() {
        for (itemModel in itemList) {
            itemModel.isSelected = false
        }
        notifyDataSetChanged()
    }

    private fun checkType(type: AbsAdapterModel) {
        // Math.abs matches getItemViewType, so the key here is the same view type.
        val hash = Math.abs(type.getType().hashCode())
        if (types.get(hash) == null) {
            types.put(hash, type)
        }
    }

    private fun selectView(position: Int, value: Boolean) {
        val itemModel = itemList[position]
        if (itemModel is RecipeAdapterModel) {
            itemModel.isSelected = value
            notifyItemChanged(position)
        }
    }
}
