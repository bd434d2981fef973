/*
 * Shows a row inviting the user to create a recipe: its image is set once when the holder is
 * built, and each bind only attaches a throttled click that passes the bound model to the
 * listener.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.model.CreateRecipeAdapterModel
import com.zensavo.modrecipes.ui.recipes.illustration.SearchRecipesIllustration

class CreateRecipeViewHolder(view: View, searchRecipesIllustration: SearchRecipesIllustration) :
        RecyclerView.ViewHolder(view) {

    init {
        // The ?. leaves the row without an image when the layout lacks this view.
        itemView.findViewById<ImageView>(R.id.iv_item_recipes_recipe_image)?.setImageResource(searchRecipesIllustration.createRecipeResId)
    }

    fun bind(item: CreateRecipeAdapterModel, onItemClickListener: OnAdapterItemClick?) {
        itemView.setOnClickListenerWithThrottle {
            onItemClickListener?.onItemClick(item)
        }
    }
}
