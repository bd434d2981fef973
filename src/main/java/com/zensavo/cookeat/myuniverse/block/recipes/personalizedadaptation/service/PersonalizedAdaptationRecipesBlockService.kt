package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Single

/**
 * The recipes the signed-in user adapted to their needs.
 */
fun interface PersonalizedAdaptationRecipesBlockService {
    fun getPersonalizedAdaptationRecipes(): Single<List<RecipesRecipe>>
}
