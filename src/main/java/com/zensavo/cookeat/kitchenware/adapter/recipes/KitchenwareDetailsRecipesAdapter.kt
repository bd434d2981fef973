/*
 * Feeds a RecyclerView with a kitchenware's recipe tiles followed by one see-all entry, from a
 * list that setRecipes replaces whole. Two view types keep the kinds apart. Recipe holders get
 * their listeners at bind time and are released on recycle, while the see-all holder only runs
 * onSeeAllClick.
 */
package com.zensavo.cookeat.kitchenware.adapter.recipes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemKitchenwareBlockRecipeBinding
import com.zensavo.cookeat.kitchenware.adapter.recipes.model.KitchenwareDetailsRecipesAdapterItem
import com.zensavo.cookeat.kitchenware.adapter.recipes.viewholder.KitchenwareDetailsRecipesRecipeViewHolder
import com.zensavo.modrecipes.ui.recipe.listener.ShowBottomSheetListener

/**
 * The recipe tiles of a kitchenware, then the entry that shows all of its recipes.
 */
class KitchenwareDetailsRecipesAdapter(
    private val showBottomSheetListener: ShowBottomSheetListener,
    private val recipeClickListener: KitchenwareDetailsRecipesRecipeViewHolder.KitchenwareDetailsRecipesRecipeViewHolderClickListener,
    private val onSeeAllClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<KitchenwareDetailsRecipesAdapterItem> = emptyList()

    /**
     * Shows these recipes, followed by the see-all entry when there is at least one.
     */
    fun setRecipes(recipes: List<KitchenwareDetailsRecipesAdapterItem.Recipe>) {
        // Three recipes give four items, the last one SeeAll. An empty list gives none, so the
        // see-all entry never shows alone. Every row is redrawn.
        items = if (recipes.isEmpty()) emptyList() else recipes + KitchenwareDetailsRecipesAdapterItem.SeeAll
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is KitchenwareDetailsRecipesAdapterItem.Recipe -> TYPE_RECIPE
        KitchenwareDetailsRecipesAdapterItem.SeeAll -> TYPE_SEE_ALL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than TYPE_RECIPE inflates the see-all layout.
        return if (viewType == TYPE_RECIPE) {
            KitchenwareDetailsRecipesRecipeViewHolder(ItemKitchenwareBlockRecipeBinding.inflate(inflater, parent, false))
        } else {
            SeeAllViewHolder(inflater.inflate(R.layout.item_kitchenware_block_see_all, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Both checks must hold to bind a recipe; everything else is treated as the see-all entry,
        // and its click listener is set again on each bind.
        if (holder is KitchenwareDetailsRecipesRecipeViewHolder && item is KitchenwareDetailsRecipesAdapterItem.Recipe) {
            holder.bind(item, showBottomSheetListener, recipeClickListener)
        } else {
            holder.itemView.setOnClickListener { onSeeAllClick() }
        }
    }

    /**
     * Only recipe holders have recycle called; the see-all holder is left as it is.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? KitchenwareDetailsRecipesRecipeViewHolder)?.recycle()
    }

    private class SeeAllViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_RECIPE = 0
        const val TYPE_SEE_ALL = 1
    }
}
