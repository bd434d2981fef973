package com.zensavo.cookeat.kitchenware.adapter.recipes.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.databinding.ItemKitchenwareBlockRecipeBinding
import com.zensavo.cookeat.kitchenware.adapter.recipes.model.KitchenwareDetailsRecipesAdapterItem
import com.zensavo.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener

/**
 * ViewHolder used in the KitchenwareDetailsAdapter to hold a [KitchenwareDetailsRecipesAdapterItem.Recipe]
 *
 * @property viewBinding Binding linked to the item layout
 */
class KitchenwareDetailsRecipesRecipeViewHolder(private val viewBinding: ItemKitchenwareBlockRecipeBinding)
    : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * bind data in the view holder
     * @param item Item to bind in the ViewHolder (shouldn't be null)
     */
    fun bind(item: KitchenwareDetailsRecipesAdapterItem.Recipe,
             showBottomSheetListener: ShowBottomSheetListener,
             onClickListener: KitchenwareDetailsRecipesRecipeViewHolderClickListener) {
        viewBinding.vRecipeTileKitchenwareDetails.setRecipe(item.recipeTileModel)
        // Listeners are set again on every bind, so after reuse clicks report the item now bound,
        // not the previous one.
        viewBinding.vRecipeTileKitchenwareDetails.setOnClickListener {
            onClickListener.onRecipeClick(item.groupFid, item.domainKey, item.functionId)
        }
        viewBinding.vRecipeTileKitchenwareDetails.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
            override fun onRecipeTileBookmarkClicked() {
                // The bookmark and add actions pass groupFid and functionId only; domainKey goes
                // just to the tile click.
                showBottomSheetListener.onShowNotebookBottomSheetRequested(item.groupFid, item.functionId)
            }
        })
        viewBinding.vRecipeTileKitchenwareDetails.setOnAddRecipeClicked {
            showBottomSheetListener.onAddRecipeRequested(item.groupFid, item.functionId,
                    item.recipeTileModel.isPersonalizedAdaptation)
        }

    }

    /**
     * Cancel the image loading on all images in the layout
     */
    fun recycle() {
        // Stops pending image loads, so a reused holder does not show an image requested for its
        // earlier item.
        viewBinding.vRecipeTileKitchenwareDetails.cancelImageLoading()
    }

    /**
     * Interface to be registered when a ViewHolder is created to handle recipe clicks
     */
    interface KitchenwareDetailsRecipesRecipeViewHolderClickListener {
        /**
         * fid receives the item's functionId.
         */
        fun onRecipeClick(groupFid: String, domainKey: String, fid: String)
    }
}
