package com.zensavo.modrecipes.ui.widget.tile.illustration

/**
 * Drawables a brand supplies for the recipe tile widget. Each property holds a drawable resource
 * id.
 */
interface RecipeTileIllustration {

    /** Icon beside the recipe's total duration. */
    val durationResId: Int

    /** Icon beside the recipe's rating. */
    val ratingResId: Int

    /** Badge on the image of a recipe that is sold. */
    val premiumResId: Int

    /** Icon of the button that saves the recipe in a notebook. */
    val bookmarkResId: Int

    /** Icon of the button that adds the recipe elsewhere (meal plan, notebook). */
    val addResId: Int
}
