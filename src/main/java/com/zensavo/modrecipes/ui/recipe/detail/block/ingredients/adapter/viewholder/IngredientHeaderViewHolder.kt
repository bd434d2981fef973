/*
 * Header row of the ingredient list. The TextView is looked up once when the holder is created,
 * and each bind writes the Header item's title into it.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem

internal class IngredientHeaderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val tvHeader = itemView.findViewById<TextView>(R.id.tv_ingredient_header)

    fun bind(
        ingredientItem: RecipeIngredientItem.Header
    ) {
        tvHeader.text = ingredientItem.title
    }
}
