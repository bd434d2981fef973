/*
 * Base for each row type in the recipes lists. It holds the row's layout id, the full-span flag,
 * the selection flags and the click listener. Subclasses supply a type string and create, bind and
 * release their own view holders.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick

abstract class AbsAdapterModel(layoutId: Int, isFullSpan: Boolean = false, clickListener: OnAdapterItemClick?) {
    var isSelectable: Boolean = false
    var isSelected: Boolean = false
    var clickListener: OnAdapterItemClick? = null
    val layoutId: Int
    val isFullSpan: Boolean

    abstract fun getType(): String

    abstract fun initViewHolder(view: View): RecyclerView.ViewHolder

    abstract fun configureViewHolder(viewHolder: RecyclerView.ViewHolder)

    abstract fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder)

    init {
        this.layoutId = layoutId
        this.isFullSpan = isFullSpan
        this.clickListener = clickListener
    }
}
