package com.zensavo.modrecipes.ui.recipe.detail.adapter

import com.zensavo.modrecipes.api.beans.get.RecipesKitchenware

/**
 * A kitchenware a recipe needs, with whether the user declared owning it ([isSelected]) and the
 * appliance it goes with ([applianceId]: its product domain; [applianceGroup]).
 */
data class KitchenwareAdapterItem(
    val recipesKitchenware: RecipesKitchenware,
    val isSelected: Boolean,
    val applianceId: String,
    val applianceGroup: String
)
