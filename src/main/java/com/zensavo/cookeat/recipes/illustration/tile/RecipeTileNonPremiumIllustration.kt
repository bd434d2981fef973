package com.zensavo.cookeat.recipes.illustration.tile

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration

/**
 * Non-premium drawables for RecipeTileIllustration, in the same member order as the premium set.
 * The getters return constants, so this object holds no state.
 */
object RecipeTileNonPremiumIllustration : RecipeTileIllustration {
    override val durationResId: Int
        get() = R.drawable.ic_recipe_tile_duration

    override val ratingResId: Int
        get() = R.drawable.ic_recipe_tile_rating

    override val premiumResId: Int
        get() = R.drawable.ic_recipe_tile_premium_badge

    override val bookmarkResId: Int
        get() = R.drawable.ic_recipe_tile_bookmark

    override val addResId: Int
        get() = R.drawable.ic_recipe_tile_add
}
