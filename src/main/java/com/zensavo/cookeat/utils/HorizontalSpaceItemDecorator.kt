package com.zensavo.cookeat.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the items of a horizontal list apart, with the same space before the first one and after
 * the last one as between two items.
 */
class HorizontalSpaceItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.horizontal_space_item_spacing)
        val position = parent.getChildAdapterPosition(view)
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(if (position == 0) space else space / 2, 0, if (isLast) space else space / 2, 0)
    }
}
