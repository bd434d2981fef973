/*
 * Shows the rows of a recipe's ingredients block in a RecyclerView, with one kind of view holder
 * for each RecipeIngredientItem subtype. setItems replaces the whole list and redraws every row,
 * while updateItem swaps one Ingredient in place by its ingredientId and redraws only that row.
 * getItemViewType maps each item to a type constant, onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder casts the holder back by the item's subtype. These three
 * mappings must stay aligned.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder.IngredientHeaderViewHolder
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder.IngredientViewHolder
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder.IngredientWithRelatedRecipeViewHolder

/**
 * The rows of the ingredients block; an item replaced by [updateItem] is matched by its id.
 */
internal class RecipeIngredientsAdapter(
    private val onIngredientClickListener: IngredientViewHolder.OnItemClickListener,
    private val onRelatedRecipeClickListener: IngredientWithRelatedRecipeViewHolder.OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list. setItems copies the caller's list into it, so later changes to
     * the caller's list are not seen here.
     */
    private val items = mutableListOf<RecipeIngredientItem>()

    fun setItems(items: List<RecipeIngredientItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun updateItem(item: RecipeIngredientItem.Ingredient) {
        // Only Ingredient rows can match, so headers and related-recipe rows are never replaced.
        // The first row with the same id wins, and with no match the index is -1 and nothing
        // changes. Example: with rows header, a, b, an update for b finds index 2 and notifies
        // only position 2.
        val index = items.indexOfFirst { it is RecipeIngredientItem.Ingredient && it.ingredientId == item.ingredientId }
        if (index >= 0) {
            items[index] = item
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when covers every sealed subtype. A new subtype needs a constant here, a branch in
     * onCreateViewHolder and a branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is RecipeIngredientItem.Header -> TYPE_HEADER
        is RecipeIngredientItem.Ingredient -> TYPE_INGREDIENT
        is RecipeIngredientItem.WithRelatedRecipe -> TYPE_RELATED_RECIPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> IngredientHeaderViewHolder(inflater.inflate(R.layout.item_recipe_detail_ingredient_header, parent, false))
            TYPE_RELATED_RECIPE -> IngredientWithRelatedRecipeViewHolder(inflater.inflate(R.layout.item_recipe_detail_ingredient_related_recipe, parent, false))
            else -> IngredientViewHolder(inflater.inflate(R.layout.item_recipe_detail_ingredient, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the holder was created for the view type of the same position. A
        // mismatch throws ClassCastException.
        when (val item = items[position]) {
            is RecipeIngredientItem.Header -> (holder as IngredientHeaderViewHolder).bind(item)
            is RecipeIngredientItem.Ingredient -> (holder as IngredientViewHolder).bind(item, onIngredientClickListener)
            is RecipeIngredientItem.WithRelatedRecipe -> (holder as IngredientWithRelatedRecipeViewHolder).bind(item, onRelatedRecipeClickListener)
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_INGREDIENT = 1
        const val TYPE_RELATED_RECIPE = 2
    }
}
