/*
 * Adapter model for the add-recipe tile in the personalized adaptation list. It names the tile
 * layout, creates the matching view holder and binds it when the adapter configures the row.
 */
package com.zensavo.cookeat.personalizedadaptation.list.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

class PersonalizedAdaptationListAddRecipeAdapterModel(clickListener: OnAdapterItemClick) :
    AbsAdapterModel(R.layout.view_personalized_adaptation_list_add_recipe_tile, false, clickListener) {

    private val type: String = TYPE

    override fun getType(): String {
        return type
    }

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return PersonalizedAdaptationListAddRecipeViewHolder(view)
    }

    /**
     * The safe cast skips a holder of any other class instead of throwing.
     */
    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? PersonalizedAdaptationListAddRecipeViewHolder)?.bind()
    }

    /**
     * Left empty because bind sets only fixed resources, so there is no per-item state to clear.
     */
    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {
        // no-op
    }

    companion object {
        const val TYPE = "PERSONALIZED_ADAPTATION_LIST_ADD_RECIPE"
    }
}
