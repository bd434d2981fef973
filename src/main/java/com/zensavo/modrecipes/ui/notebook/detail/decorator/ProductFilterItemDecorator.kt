package com.zensavo.modrecipes.ui.notebook.detail.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R

/**
 * Spaces the product filters of a horizontal row: a small space after each filter, none after the
 * last one.
 */
class ProductFilterItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right = view.resources.getDimensionPixelSize(R.dimen.recipes_space_xsmall)
        }
    }
}
