/*
 * Maps each slot of the search screens' illustration set to a fixed non-premium drawable id from
 * the app's R class. A caller picks this object or its premium twin and then only reads ids from
 * it, with no setup and no call order to respect.
 */
package com.zensavo.cookeat.recipes.illustration.search

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.recipes.illustration.SearchRecipesIllustration

/**
 * Non-premium drawables for SearchRecipesIllustration, in the same member order as the premium
 * set. The getters return constants, so this object holds no state.
 */
object SearchRecipesNonPremiumIllustration : SearchRecipesIllustration {
    override val durationResId: Int
        get() = R.drawable.ic_search_duration

    override val errorResId: Int
        get() = R.drawable.ic_search_error

    override val ratingResId: Int
        get() = R.drawable.ic_search_rating

    override val backResId: Int
        get() = R.drawable.ic_search_back

    override val filterResId: Int
        get() = R.drawable.ic_search_filter

    /**
     * The one slot whose drawable is just ic_search, with no suffix after the prefix.
     */
    override val searchResId: Int
        get() = R.drawable.ic_search

    override val sortResId: Int
        get() = R.drawable.ic_search_sort

    override val expressSearchNotebookResId: Int
        get() = R.drawable.ic_search_express_search_notebook

    override val cookingGuideTileResId: Int
        get() = R.drawable.ic_search_cooking_guide_tile

    override val myFridgeTileResId: Int
        get() = R.drawable.ic_search_my_fridge_tile

    override val perfectMixTileResId: Int
        get() = R.drawable.ic_search_perfect_mix_tile

    /**
     * Named without the ResId ending because the interface names it so; it still returns a
     * drawable id.
     */
    override val culinaryTechniquePlayButton: Int
        get() = R.drawable.ic_search_culinary_technique_play_button

    override val createRecipeResId: Int
        get() = R.drawable.ic_search_create_recipe

    override val culinaryTechniquesResId: Int
        get() = R.drawable.ic_search_culinary_techniques
}
