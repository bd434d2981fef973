package com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation.extension

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * The nutritional information block shows for a recipe whose nutrition gives its energy per 100 g
 * and the weight of a part.
 */
fun RecipesRecipe.shouldDisplayNutritionalInformationBlock(): Boolean =
    nutrition?.let { it.energyPer100gValue != null && it.partWeight != null } == true
