package com.zensavo.cookeat.myuniverse.block.recipes.common

import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.widget.tile.RecipeModelMapper
import com.zensavo.modrecipes.ui.widget.tile.RecipeTile
import org.koin.java.KoinJavaComponent

/**
 * Shows [recipe] on this tile; [onClick] gets its top recipe id, variant id and domain key.
 */
fun RecipeTile.showRecipe(recipe: RecipesRecipe, onClick: (String, String, String) -> Unit) {
    setRecipe(RecipeModelMapper(recipe, KoinJavaComponent.get(GSDomainService::class.java), isMultiAppliance = false, isSelectable = false, isSelected = false))
    setOnClickListener { onClick(recipe.topRecipeId(), recipe.functionalId.orEmpty(), recipe.domain?.key.orEmpty()) }
}

/** The id of the recipe's top recipe (all its variants share it). */
fun RecipesRecipe.topRecipeId(): String = groupingId?.functionalId.orEmpty()
