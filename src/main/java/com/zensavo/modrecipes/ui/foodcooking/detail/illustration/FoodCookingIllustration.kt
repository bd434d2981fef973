package com.zensavo.modrecipes.ui.foodcooking.detail.illustration

import androidx.annotation.DrawableRes

/**
 * Drawables a brand supplies for the food cooking detail.
 */
interface FoodCookingIllustration {

    /**
     * Shown above the message telling that no guide cooks the quantity typed.
     */
    @get:DrawableRes
    val noRecipeResId: Int
}
