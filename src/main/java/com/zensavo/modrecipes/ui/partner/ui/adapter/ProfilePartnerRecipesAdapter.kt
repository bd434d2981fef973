/*
 * Shows recipe tiles in a RecyclerView, inflating one tile layout per holder and binding each item
 * with the one shared click listener. Items only accumulate, because setItems appends and then
 * notifies the change. Recycled holders cancel their image loads.
 */
package com.zensavo.modrecipes.ui.partner.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem
import com.zensavo.modrecipes.ui.partner.ui.adapter.viewholder.ProfilePartnerRecipesViewHolder

class ProfilePartnerRecipesAdapter(private val clickListener: OnClickListener) : RecyclerView.Adapter<ProfilePartnerRecipesViewHolder>() {

    private val items = mutableListOf<ProfilePartnerRecipesAdapterItem>()

    interface OnClickListener : ProfilePartnerRecipesViewHolder.OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilePartnerRecipesViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_profilepartner_recipe_tile, parent, false)
        return ProfilePartnerRecipesViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProfilePartnerRecipesViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Lets the holder cancel its image load before the view is reused for another position.
     */
    override fun onViewRecycled(holder: ProfilePartnerRecipesViewHolder) {
        holder.onRecycled()
        super.onViewRecycled(holder)
    }

    /**
     * Appends rather than replaces. With 4 items held and 3 new ones, the range inserted starts at
     * position 4 and spans 3. When the list is empty, as on the first call, the whole set is
     * refreshed instead.
     */
    fun setItems(newItems: List<ProfilePartnerRecipesAdapterItem>) {

        if (items.isNullOrEmpty()) {
            items.addAll(newItems)
            notifyDataSetChanged()
        } else {
            val itemsSize = items.size
            items.addAll(newItems)
            notifyItemRangeInserted(itemsSize, newItems.size)
        }
    }
}
