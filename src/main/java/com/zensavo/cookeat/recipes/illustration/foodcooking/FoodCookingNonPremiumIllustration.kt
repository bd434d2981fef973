package com.zensavo.cookeat.recipes.illustration.foodcooking

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration

/**
 * Non-premium drawables for FoodCookingIllustration. The getters return constants, so this object
 * holds no state.
 */
object FoodCookingNonPremiumIllustration : FoodCookingIllustration {
    override val noRecipeResId: Int
        get() = R.drawable.ic_food_cooking_no_recipe
}
