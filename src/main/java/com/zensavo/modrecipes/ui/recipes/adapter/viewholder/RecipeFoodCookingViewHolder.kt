/*
 * Looks up a food cooking row's name and image views once at construction; the caller sets the
 * name through the setter and fills the public image view itself.
 */
package com.zensavo.modrecipes.ui.recipes.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modrecipes.ui.R

/**
 * The viewholder to display a food cooking recipe item.
 */
class RecipeFoodCookingViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    private val tvRecipeName: TextView = v.findViewById(R.id.tv_item_recipes_food_cooking_name)
    val ivRecipeImage: ImageView = v.findViewById(R.id.iv_item_recipes_food_cooking_image)

    fun setRecipeName(name: String?) {
        tvRecipeName.text = name
    }
}
