/*
 * Row model whose view holder is a CreateRecipeViewHolder built with the SearchRecipesIllustration
 * given here. The row is tagged CREATE_RECIPE and is never full span. Everything the holder needs
 * is passed at creation, so binding and recycling do nothing.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.viewholder.CreateRecipeViewHolder
import com.zensavo.modrecipes.ui.recipes.illustration.SearchRecipesIllustration

class CreateRecipeAdapterModel(layoutId: Int, clickListener: OnAdapterItemClick?, private val searchRecipesIllustration: SearchRecipesIllustration)
    : AbsAdapterModel(layoutId, false, clickListener) {

    override fun getType(): String {
        return CreateRecipeAdapterModel.TYPE
    }

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return CreateRecipeViewHolder(view, searchRecipesIllustration)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {

    }

    companion object {
        /**
         * Type key shared by every instance and returned by getType for this row kind.
         */
        const val TYPE = "CREATE_RECIPE"
    }
}
