package com.zensavo.cookeat.uiblock.block

import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the blocks of a list apart, but for the block whose view has [edgeToEdgeViewId]: it keeps
 * no space above it, so it touches the top of the list or the block before.
 */
class BlockListItemDecorator(@IdRes private val edgeToEdgeViewId: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0 || view.id == edgeToEdgeViewId) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, view.resources.getDimensionPixelSize(R.dimen.block_list_item_spacing), 0, 0)
        }
    }
}
