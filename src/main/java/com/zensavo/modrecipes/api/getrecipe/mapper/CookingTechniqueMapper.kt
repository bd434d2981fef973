package com.zensavo.modrecipes.api.getrecipe.mapper

import com.zensavo.modrecipes.api.beans.get.RecipesMediaType
import com.zensavo.modrecipes.api.beans.get.RecipesTechnique
import com.zensavo.modrecipes.api.beans.get.isType
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.CookingTechnique

/**
 * The technique's media counts as its video only when it is one.
 */
fun RecipesTechnique.toSharedModel(): CookingTechnique =
    CookingTechnique(videoUrl = media?.takeIf { isType(it, RecipesMediaType.VIDEO) }?.original)
