package com.zensavo.modrecipes.ui.recipes

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R

/**
 * The horizontal space between the tiles of the recipes grid: half of it on each side of a tile.
 */
class HorizontalSpaceItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val halfSpace = view.resources.getDimensionPixelSize(R.dimen.recipes_list_card_margin) / 2
        outRect.left = halfSpace
        outRect.right = halfSpace
    }
}
