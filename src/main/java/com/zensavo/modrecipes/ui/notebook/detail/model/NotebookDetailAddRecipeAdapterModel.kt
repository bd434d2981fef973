/*
 * Describes the "add recipe" tile in the notebook detail list as an adapter model. The adapter
 * gets the tile's type key from getType, builds a NotebookDetailAddRecipeViewHolder from the
 * inflated layout and configures it through bind.
 */
package com.zensavo.modrecipes.ui.notebook.detail.model

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

/**
 * The click listener is handed to AbsAdapterModel together with the tile layout.
 */
class NotebookDetailAddRecipeAdapterModel(clickListener: OnAdapterItemClick) :
        AbsAdapterModel(R.layout.view_notebook_detail_add_recipe_tile, false, clickListener) {

    /**
     * Returns the same TYPE constant for every instance, so all add-recipe tiles share one view
     * type.
     */
    override fun getType(): String {
        return TYPE
    }

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return NotebookDetailAddRecipeViewHolder(view)
    }

    /**
     * The type check skips holders of other classes without failing.
     */
    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is NotebookDetailAddRecipeViewHolder) {
            viewHolder.bind()
        }
    }

    /**
     * The tile keeps no per-item state, so recycling has nothing to release.
     */
    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {

    }

    companion object {
        const val TYPE = "NOTEBOOK_DETAIL_ADD_RECIPE"
    }
}
