package com.zensavo.cookeat.recipes.illustration.foodcooking

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration

/**
 * Premium drawables for FoodCookingIllustration: each is the non-premium name plus a _premium
 * suffix. The getters return constants, so this object holds no state.
 */
object FoodCookingPremiumIllustration : FoodCookingIllustration {
    override val noRecipeResId: Int
        get() = R.drawable.ic_food_cooking_no_recipe_premium
}
