/*
 * Describes a fixed "share recipe" tile in a recipe list adapter. It passes the tile layout to
 * AbsAdapterModel, reports TYPE as its key, builds a MyCreationsRecipesListShareRecipeViewHolder
 * for each inflated view and asks that holder to bind.
 */
package com.zensavo.cookeat.creations.list.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

internal class MyCreationsRecipesListShareRecipeAdapterModel(clickListener: OnAdapterItemClick?) :
    AbsAdapterModel(R.layout.view_my_creations_recipes_list_share_recipe_tile, false, clickListener) {

    companion object {
        const val TYPE = "MY_CREATIONS_RECIPES_LIST_SHARE_RECIPE"
    }

    override fun getType() = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder = MyCreationsRecipesListShareRecipeViewHolder(view)

    /**
     * The safe cast skips binding when the holder is of another class, so a mismatched holder is
     * left as it is rather than throwing.
     */
    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? MyCreationsRecipesListShareRecipeViewHolder)?.bind()
    }

    /**
     * Left empty because bind only sets fixed resources and holds nothing to release.
     */
    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {
    }
}
