package com.zensavo.cookeat.recipes.illustration.tile

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration

/**
 * Premium drawables for RecipeTileIllustration: each is the non-premium name plus a _premium
 * suffix. The getters return constants, so this object holds no state.
 */
object RecipeTilePremiumIllustration : RecipeTileIllustration {
    override val durationResId: Int
        get() = R.drawable.ic_recipe_tile_duration_premium

    override val ratingResId: Int
        get() = R.drawable.ic_recipe_tile_rating_premium

    override val premiumResId: Int
        get() = R.drawable.ic_recipe_tile_premium_badge_premium

    override val bookmarkResId: Int
        get() = R.drawable.ic_recipe_tile_bookmark_premium

    override val addResId: Int
        get() = R.drawable.ic_recipe_tile_add_premium
}
