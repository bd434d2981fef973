/*
 * Full-span header row showing the recipe count and an optional search context title. It uses the
 * fixed layout view_search_recipes_header and has no click listener. Both fields are var, so the
 * next bind shows any values the owner has changed.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipes.adapter.viewholder.RecipesCountAndSearchContextViewHolder

class RecipesCountAndSearchContextAdapterModel (var recipesCount : Int, var searchContextTitle :String? = null)
    : AbsAdapterModel(R.layout.view_search_recipes_header, true, null) {

    override fun getType(): String {
        return RecipesCountAndSearchContextAdapterModel.TYPE
    }

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return RecipesCountAndSearchContextViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if(viewHolder is RecipesCountAndSearchContextViewHolder) {
            // A null title is passed on to the holder unchanged.
            viewHolder.bind(recipesCount, searchContextTitle)
        }
    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {

    }

    companion object {
        const val TYPE = "RECIPES_COUNT_AND_SEARCH_CONTEXT_HEADER"
    }
}
