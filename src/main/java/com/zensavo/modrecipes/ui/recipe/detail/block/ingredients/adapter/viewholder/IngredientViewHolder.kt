/*
 * Binds one ingredient row: a description, an indicator, a checkbox and a weighing text. Their
 * visibility and style follow the item's clickable and weighable flags and its weighing state.
 * bind either hides the extras for non-clickable rows, or wires the row click to
 * OnItemClickListener and then delegates to setWeighingVisibility and setWeighingTextStyle.
 * Because holders are reused, each path sets every extra view's visibility again.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.extension.isRtlMode
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem

internal class IngredientViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val tvDescription = itemView.findViewById<TextView>(R.id.tv_ingredient_description)
    private val ivIndicator = itemView.findViewById<ImageView>(R.id.iv_ingredient_indicator)
    private val checkbox = itemView.findViewById<CheckBox>(R.id.cb_ingredient)
    private val tvWeighing = itemView.findViewById<TextView>(R.id.tv_ingredient_weighing)

    fun bind(
        ingredientItem: RecipeIngredientItem.Ingredient,
        onItemClickListener: OnItemClickListener
    ) {
        tvDescription.text = ingredientItem.description

        // Non-clickable rows show only the description. The indicator, checkbox and weighing text
        // are hidden, any earlier click listener is cleared, and the method returns.
        if (!ingredientItem.isClickable) {
            itemView.findViewById<View>(R.id.cl_item_root).setOnClickListener(null)
            ivIndicator.visibility = View.GONE
            checkbox.visibility = View.GONE
            tvWeighing.visibility = View.GONE
            return
        }

        // The indicator is turned 180 degrees when isRtlMode reports true, and reset to 0
        // otherwise so a reused view does not keep an earlier rotation.
        ivIndicator.rotation = if (itemView.context.isRtlMode()) 180F else 0F

        // The listener captures this item's id and weighable flag; a later bind replaces it, so a
        // reused row never reports an earlier item.
        itemView.findViewById<View>(R.id.cl_item_root).setOnClickListener {
            onItemClickListener.onIngredientItemClick(
                ingredientId = ingredientItem.ingredientId,
                isWeighable = ingredientItem.isWeighable
            )
        }

        val isWeighable = ingredientItem.isWeighable

        // INVISIBLE, unlike GONE, keeps the indicator's space in the layout; setting it here also
        // undoes the GONE left by an earlier non-clickable bind.
        ivIndicator.visibility = if (isWeighable) View.VISIBLE else View.INVISIBLE
        tvWeighing.text = if (isWeighable) ingredientItem.quantityDisplayed else ""

        setWeighingVisibility(isWeighable, ingredientItem.weighingState)
        setWeighingTextStyle(ingredientItem.weighingState)
    }

    private fun setWeighingVisibility(
        isWeighable: Boolean,
        state: RecipeIngredientItem.Ingredient.STATE
    ) {
        // Example: a weighable UNSET item shows the quantity text and no checkbox, a non-weighable
        // UNSET item shows an unchecked checkbox, and IN_RANGE shows a checked checkbox instead of
        // the text.
        when (state) {
            RecipeIngredientItem.Ingredient.STATE.LOWER,
            RecipeIngredientItem.Ingredient.STATE.HIGHER -> {
                tvWeighing.visibility = View.VISIBLE
                checkbox.visibility = View.GONE
            }

            RecipeIngredientItem.Ingredient.STATE.IN_RANGE -> {
                tvWeighing.visibility = View.GONE
                checkbox.visibility = View.VISIBLE
                checkbox.isChecked = true
            }

            RecipeIngredientItem.Ingredient.STATE.UNSET -> {
                tvWeighing.visibility = if (isWeighable) View.VISIBLE else View.GONE
                checkbox.visibility = if (isWeighable) View.GONE else View.VISIBLE
                checkbox.isChecked = false
            }
        }
    }

    private fun setWeighingTextStyle(state: RecipeIngredientItem.Ingredient.STATE) {
        with(tvWeighing) {
            // IN_RANGE falls to the else branch and keeps the view's previous color and typeface,
            // which stay unseen because setWeighingVisibility hides the text in that state.
            when (state) {
                RecipeIngredientItem.Ingredient.STATE.LOWER -> {
                    setTextColor(CharteUtils.getColor(context, R.attr.gs_accent_color_dark))
                    typeface = Typeface.DEFAULT
                }

                RecipeIngredientItem.Ingredient.STATE.HIGHER -> {
                    setTextColor(CharteUtils.getColor(context, R.attr.gs_accent_color_main))
                    typeface = Typeface.DEFAULT_BOLD
                }

                RecipeIngredientItem.Ingredient.STATE.UNSET -> {
                    setTextColor(CharteUtils.getColor(context, R.attr.gs_content_color_light))
                    typeface = Typeface.DEFAULT
                }

                else -> Unit
            }
        }
    }

    /**
     * Implemented by the list's owner to learn which ingredient row was tapped; only clickable
     * rows call it.
     */
    interface OnItemClickListener {

        fun onIngredientItemClick(
            ingredientId: String,
            isWeighable: Boolean
        )
    }
}
