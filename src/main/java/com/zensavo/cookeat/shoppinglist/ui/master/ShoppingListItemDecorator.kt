/*
 * Adds a bottom gap, read from a dimension resource, under each shopping list tile except the
 * last, so the spacing only separates tiles.
 */
package com.zensavo.cookeat.shoppinglist.ui.master

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the shopping list tiles: a gap below each tile but the last.
 */
class ShoppingListItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With three tiles, positions 0 and 1 get the gap and 2 gets none; a view with no adapter
        // position, or a missing adapter (count 0), gets none.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.shoppinglist_item_spacing)
        }
    }
}
