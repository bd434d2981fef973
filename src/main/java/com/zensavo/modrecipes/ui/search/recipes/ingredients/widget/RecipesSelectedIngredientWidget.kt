package com.zensavo.modrecipes.ui.search.recipes.ingredients.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of the recipes search for the ingredients the user selected (the search screen's
 * rl_recipes_ingredient_selected).
 */
class RecipesSelectedIngredientWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
