/*
 * Gives every tile the small space on all four sides, so two neighbours end up two small spaces
 * apart and the list edges one.
 */
package com.zensavo.modrecipes.ui.partner.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R

/**
 * The space around each recipe tile of the partner page.
 */
class ProfilePartnerSpaceItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.recipes_space_small)
        outRect.set(space, space, space, space)
    }
}
