/*
 * Models the rows of a kitchenware recipe list: either a recipe tile with its identifiers, or a
 * see-all entry.
 */
package com.zensavo.cookeat.kitchenware.adapter.recipes.model

import com.zensavo.modrecipes.ui.widget.tile.RecipeTileModel

sealed class KitchenwareDetailsRecipesAdapterItem {

    data class Recipe(
            val recipeTileModel: RecipeTileModel,
            val groupFid: String,
            val domainKey: String,
            val functionId: String
    ) : KitchenwareDetailsRecipesAdapterItem()

    /**
     * Being an object, every see-all row is the same shared instance.
     */
    object SeeAll : KitchenwareDetailsRecipesAdapterItem()
}
