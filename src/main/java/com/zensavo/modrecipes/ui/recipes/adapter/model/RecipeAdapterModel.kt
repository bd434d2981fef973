/*
 * Row model for one recipe tile, tagged RECIPE and never full span. Binding hands
 * RecipesViewHolder the recipe, the selection flags inherited from AbsAdapterModel, the
 * bottom-sheet listener and the optional feature list. Recycling lets that holder release its
 * state.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.viewholder.RecipesViewHolder
import com.zensavo.modrecipes.ui.widget.tile.RecipeTile

class RecipeAdapterModel(layoutId: Int, clickListener: OnAdapterItemClick?, private val showBottomSheetListener: ShowBottomSheetListener, val recipe: RecipesRecipe?, val exclusiveWantedFeatures: List<RecipeTile.RecipeTileFeature>?) : AbsAdapterModel(layoutId, false, clickListener) {

    override fun getType(): String {
        return RecipeAdapterModel.TYPE
    }

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return RecipesViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A null recipe or a holder of another type leaves the view untouched, so a reused holder
        // keeps whatever it showed before.
        if (recipe != null && viewHolder is RecipesViewHolder) {
            viewHolder.bind(recipe, this.isSelectable, this.isSelected, showBottomSheetListener, exclusiveWantedFeatures)
        }
    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is RecipesViewHolder) {
            viewHolder.recycle()
        }
    }

    companion object {
        const val TYPE = "RECIPE"
    }
}
