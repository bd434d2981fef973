/*
 * Lists the kitchenware a recipe needs as tiles. setKitchenwareItems replaces the list as a whole.
 * Each row shows the item's name and the one wares icon from the illustration, with the owned mark
 * visible only when isSelected. A tap on a row passes that row's item to the click listener.
 */
package com.zensavo.modrecipes.ui.recipe.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

/**
 * The kitchenware a recipe needs, one tile each: its name, and a mark when the user owns it.
 */
class KitchenwareAdapter(
    private val onKitchenwareClickListener: OnKitchenwareClickListener,
    private val recipeDetailIllustration: RecipeDetailIllustration
) : RecyclerView.Adapter<KitchenwareAdapter.ViewHolder>() {

    /**
     * A private copy, so later changes to the caller's list do not reach the adapter.
     */
    private val items = mutableListOf<KitchenwareAdapterItem>()

    /**
     * Clears, then copies, then redraws every row, so an empty list empties the view.
     */
    fun setKitchenwareItems(items: List<KitchenwareAdapterItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_detail_kitchenware, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.recipesKitchenware.name
        // Every row shows the same icon; it does not depend on the item.
        holder.icon.setImageResource(recipeDetailIllustration.getSbSWaresResId())
        // GONE, not INVISIBLE, so rows without the mark keep no space for it.
        holder.owned.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // The listener is set again on each bind, so a recycled holder reports the item it now
        // shows.
        holder.itemView.setOnClickListener { onKitchenwareClickListener.onKitchenwareClicked(item) }
    }

    /**
     * Child views are looked up once per holder, not on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_kitchenware_icon)
        val name: TextView = view.findViewById(R.id.tv_kitchenware_name)
        val owned: View = view.findViewById(R.id.iv_kitchenware_owned)
    }

    interface OnKitchenwareClickListener {
        fun onKitchenwareClicked(kitchenwareAdapterItem: KitchenwareAdapterItem)
    }
}
