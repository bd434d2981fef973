package com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation.model

import androidx.annotation.DrawableRes
import com.zensavo.modrecipes.api.beans.get.RecipesUnit

/**
 * What the nutritional information block shows: the score's picture (null without a score), the
 * energy of a part, the score's key and name, and the unit of a part.
 */
data class NutritionalInformationModel(
    @DrawableRes val scoreImageResId: Int?,
    val energyPerPartValue: Float,
    val nutritionalIndicatorScoreKey: String?,
    val nutritionalIndicatorScoreName: String?,
    val partUnit: RecipesUnit?
)
