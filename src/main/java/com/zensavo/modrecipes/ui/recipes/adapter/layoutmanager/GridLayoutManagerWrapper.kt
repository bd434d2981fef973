package com.zensavo.modrecipes.ui.recipes.adapter.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * A grid that survives the inconsistencies a list changed during a layout raises (logged instead of
 * crashing the screen).
 */
class GridLayoutManagerWrapper(context: Context, spanCount: Int, orientation: Int) :
    GridLayoutManager(context, spanCount, orientation, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e, "Inconsistency detected during the layout of the grid")
        }
    }
}
