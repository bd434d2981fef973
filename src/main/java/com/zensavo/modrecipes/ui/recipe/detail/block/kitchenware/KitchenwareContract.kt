/*
 * Pairs a passive view with a presenter for the kitchenware block. The view is a
 * RecipeDetailBlockProvider that takes visibility, the item list and navigation requests. The
 * presenter is a RecipeDetailBlock that adds the item-click callback.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.kitchenware

import com.zensavo.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapterItem
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

interface KitchenwareContract {
    interface View : RecipeDetailBlockProvider {
        /**
         * Takes an Android View visibility constant, such as View.GONE or View.VISIBLE.
         */
        fun updateVisibility(visibility: Int)

        fun setKitchenwareList(kitchenwareAdapterItems: List<KitchenwareAdapterItem>)

        fun goToKitchenwareDetail(
            kitchenwareKey: String,
            applianceId: String,
            applianceGroupId: String,
            isKitchenwareOwned: Boolean,
        )
    }

    interface Presenter : RecipeDetailBlock {
        fun onKitchenwareClick(kitchenwareAdapterItem: KitchenwareAdapterItem)
    }
}
