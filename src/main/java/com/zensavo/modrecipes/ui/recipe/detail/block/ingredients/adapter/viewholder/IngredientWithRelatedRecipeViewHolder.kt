/*
 * Binds a row for an ingredient that is itself another recipe. The item is turned into tile data
 * with a fixed prerequisite label, and a RecipeDetailRelatedRecipeTile is configured with that
 * data and a click callback.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.modrecipes.ui.recipe.detail.view.RecipeDetailRelatedRecipeTile
import com.zensavo.modrecipes.ui.recipe.detail.view.RecipeDetailRelatedRecipeTile.RecipeDetailRelatedRecipeTileData

internal class IngredientWithRelatedRecipeViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val vRelatedRecipeTile = itemView.findViewById<RecipeDetailRelatedRecipeTile>(R.id.vRelatedRecipeTile)

    fun bind(
        ingredientItem: RecipeIngredientItem.WithRelatedRecipe,
        onItemClickListener: OnItemClickListener
    ) {
        // The lambda passed to configure reports the related recipe's top and variant ids to the
        // listener, taken from the item bound this time.
        vRelatedRecipeTile.configure(ingredientItem.toRelatedRecipeTileData()) {
            onItemClickListener.onItemWithRelatedRecipeClick(
                ingredientItem.recipeTopId,
                ingredientItem.recipeVariantId
            )
        }
    }

    /**
     * Copies the title, image URL, duration and appliance icon field for field; the indication
     * string resource is the same for every such row.
     */
    private fun RecipeIngredientItem.WithRelatedRecipe.toRelatedRecipeTileData(): RecipeDetailRelatedRecipeTileData =
        RecipeDetailRelatedRecipeTileData(
            indication = R.string.recipes_detail_related_recipe_tile_indication_prerequisite,
            title = recipeTitle,
            imageUrl = recipeImageUrl,
            duration = duration,
            applianceIconResourceId = domainApplianceIconResourceId
        )

    interface OnItemClickListener {

        fun onItemWithRelatedRecipeClick(
            relatedRecipeTopId: String,
            relatedRecipeVariantId: String
        )
    }
}
