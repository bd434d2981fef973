/*
 * Maps the same search-screen slots to their premium drawables. Swapping this object in for the
 * non-premium one restyles every icon and tile without changing any caller, since both answer
 * SearchRecipesIllustration member for member.
 */
package com.zensavo.cookeat.recipes.illustration.search

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.recipes.illustration.SearchRecipesIllustration

/**
 * Premium drawables for SearchRecipesIllustration: each is the non-premium name plus a _premium
 * suffix. The getters return constants, so this object holds no state.
 */
object SearchRecipesPremiumIllustration : SearchRecipesIllustration {
    override val durationResId: Int
        get() = R.drawable.ic_search_duration_premium

    override val errorResId: Int
        get() = R.drawable.ic_search_error_premium

    override val ratingResId: Int
        get() = R.drawable.ic_search_rating_premium

    override val backResId: Int
        get() = R.drawable.ic_search_back_premium

    override val filterResId: Int
        get() = R.drawable.ic_search_filter_premium

    /**
     * The suffix follows ic_search directly here, so the premium search icon is ic_search_premium.
     */
    override val searchResId: Int
        get() = R.drawable.ic_search_premium

    override val sortResId: Int
        get() = R.drawable.ic_search_sort_premium

    override val expressSearchNotebookResId: Int
        get() = R.drawable.ic_search_express_search_notebook_premium

    override val cookingGuideTileResId: Int
        get() = R.drawable.ic_search_cooking_guide_tile_premium

    override val myFridgeTileResId: Int
        get() = R.drawable.ic_search_my_fridge_tile_premium

    override val perfectMixTileResId: Int
        get() = R.drawable.ic_search_perfect_mix_tile_premium

    /**
     * Keeps the interface's name without the ResId ending; the value is still a drawable id like
     * the rest.
     */
    override val culinaryTechniquePlayButton: Int
        get() = R.drawable.ic_search_culinary_technique_play_button_premium

    override val createRecipeResId: Int
        get() = R.drawable.ic_search_create_recipe_premium

    override val culinaryTechniquesResId: Int
        get() = R.drawable.ic_search_culinary_techniques_premium
}
