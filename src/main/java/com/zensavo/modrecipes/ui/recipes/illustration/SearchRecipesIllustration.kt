/*
 * Declares the drawable resource ids that a recipe search screen needs for its icons, tiles and
 * buttons. Each getter is annotated @DrawableRes, so lint expects every implementation to return a
 * drawable id, including culinaryTechniquePlayButton despite its name lacking the ResId suffix.
 */
package com.zensavo.modrecipes.ui.recipes.illustration

import androidx.annotation.DrawableRes

interface SearchRecipesIllustration {

    @get:DrawableRes
    val durationResId: Int

    @get:DrawableRes
    val errorResId: Int

    @get:DrawableRes
    val ratingResId: Int

    @get:DrawableRes
    val backResId: Int

    @get:DrawableRes
    val filterResId: Int

    @get:DrawableRes
    val searchResId: Int

    @get:DrawableRes
    val sortResId: Int

    @get:DrawableRes
    val expressSearchNotebookResId:Int

    @get:DrawableRes
    val cookingGuideTileResId: Int

    @get:DrawableRes
    val myFridgeTileResId: Int

    @get:DrawableRes
    val perfectMixTileResId: Int

    @get:DrawableRes
    val culinaryTechniquePlayButton : Int

    @get:DrawableRes
    val createRecipeResId : Int

    @get:DrawableRes
    val culinaryTechniquesResId : Int
}
