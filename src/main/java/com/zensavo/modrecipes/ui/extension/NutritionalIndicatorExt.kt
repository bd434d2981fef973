package com.zensavo.modrecipes.ui.extension

import androidx.annotation.DrawableRes
import com.zensavo.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration

/**
 * The picture of the nutritional score (its key ends with its grade, A to E, case ignored), null
 * for another key.
 */
@DrawableRes
fun RecipesNutritionNutritionalIndicator.toImage(illustration: RecipeDetailIllustration): Int? =
    when (key?.takeLast(1)?.uppercase()) {
        "A" -> illustration.getNutriScoreAResId()
        "B" -> illustration.getNutriScoreBResId()
        "C" -> illustration.getNutriScoreCResId()
        "D" -> illustration.getNutriScoreDResId()
        "E" -> illustration.getNutriScoreEResId()
        else -> null
    }
