/*
 * Binds one item to a RecipeTile view and routes its three actions to the listener. Each call
 * carries the item's top recipe id and variant id, and a tile click also carries the domain key.
 * Listeners are set anew on each bind, so a reused holder reports its current item.
 */
package com.zensavo.modrecipes.ui.partner.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem
import com.zensavo.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener

import org.koin.core.KoinComponent

class ProfilePartnerRecipesViewHolder(view: View)
    : RecyclerView.ViewHolder(view), KoinComponent {

    private val recipeTile: RecipeTile = view.findViewById(R.id.vRecipeTile)

    interface OnClickListener {
        fun onRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String)
        fun onBookmarkClick(topRecipeId: String, variantId: String)
        fun onAddRecipeClicked(topRecipeId: String, variantId: String)
    }

    /**
     * Each lambda captures data, so the ids it sends belong to the item this holder was last bound
     * to.
     */
    fun bind(data: ProfilePartnerRecipesAdapterItem,
             clickListener: OnClickListener) {
        val recipe = data.recipe

        recipeTile.setRecipe(recipe)
        recipeTile.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
            override fun onRecipeTileBookmarkClicked() = clickListener.onBookmarkClick(data.topRecipeId, data.variantId)
        })

        recipeTile.setOnAddRecipeClicked {
            clickListener.onAddRecipeClicked(data.topRecipeId, data.variantId)
        }

        recipeTile.setOnClickListenerWithThrottle {
            clickListener.onRecipeTileClick(data.topRecipeId, data.variantId, data.domainKey)
        }
    }

    /**
     * The adapter calls this when the holder is recycled, so a stale image load does not land on
     * the next item.
     */
    fun onRecycled() {
        recipeTile.cancelImageLoading()
    }
}
