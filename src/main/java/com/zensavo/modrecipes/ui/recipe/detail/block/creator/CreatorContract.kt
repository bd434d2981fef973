/*
 * Defines the two sides of the creator block: a view that renders a creator and performs
 * navigation, and a presenter that is a recipe detail block.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.creator

import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider
import com.zensavo.modrecipes.ui.recipe.detail.block.creator.CreatorBlock.OnCreatorClickListener
import com.zensavo.modrecipes.ui.recipe.detail.block.creator.CreatorWidget.Creator

internal interface CreatorContract {
    interface View : RecipeDetailBlockProvider {
        val isActive: Boolean
        fun updateVisibility(visibility: Int)
        /**
         * The listener defaults to null, which the presenter relies on when a creator gets no
         * click handling.
         */
        fun setCreatorDescription(
            creator: Creator,
            onCreatorClickListener: OnCreatorClickListener? = null
        )
        fun goToOriginalRecipe(originalRecipeFid: String?)
        fun goToPartnerDetail(partnerKey: String)
        fun goToRecipesSearch(query: String)
    }

    interface Presenter : RecipeDetailBlock
}
