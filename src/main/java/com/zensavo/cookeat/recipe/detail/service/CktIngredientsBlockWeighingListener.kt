/*
 * Decides which ingredients can be weighed and opens the weighing route for them. An ingredient
 * counts as weighable only when the recipes API's weighing configuration reports availability and
 * WeighingHelper accepts it. getIngredientItems maps the recipe's ingredients to display items and
 * marks the weighable ones as clickable, with a gram quantity. The click handlers then build the
 * route parameters in goToWeighing.
 */
package com.zensavo.cookeat.recipe.detail.service

import android.app.Activity
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.WeighingPath
import com.zensavo.cookeat.weighing.WeighingHelper
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.RecipesApi
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.IngredientsBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.mapper.toRecipeIngredientItems

/**
 * The weighing of a recipe's ingredients from its ingredients block, on the recipe detail screen
 * [activity]: while the user's appliances hold a kitchen scale, the ingredients in grams can be
 * weighed, all of them from the block's button or from the one tapped.
 */
internal class CktIngredientsBlockWeighingListener(
    private val activity: Activity,
    private val recipesApi: RecipesApi,
    private val domainService: GSDomainService
) : IngredientsBlock.OnWeighingClickListener, IngredientsBlock.WeighingStateCallback {

    /**
     * With no starting ingredient, the weighing opens on the whole recipe.
     */
    override fun onWeighingClick(recipeGroupingId: String?, recipeVariantId: String?) =
        goToWeighing(recipeGroupingId, recipeVariantId, null)

    override fun onWeighingIngredientClick(recipeGroupingId: String?, recipeVariantId: String?, ingredientId: String, isWeighable: Boolean) {
        // Taps on ingredients that cannot be weighed are ignored.
        if (isWeighable) goToWeighing(recipeGroupingId, recipeVariantId, ingredientId)
    }

    override fun hasWeighableIngredients(recipe: RecipesRecipe): Boolean =
        isScaleAvailable() && recipe.ingredients.orEmpty().any { WeighingHelper.isWeighable(it) }

    override fun getIngredientItems(recipe: RecipesRecipe): List<RecipeIngredientItem> {
        // Without a scale the list is empty, so every item keeps its original display.
        val weighable = if (isScaleAvailable()) recipe.ingredients.orEmpty().filter { WeighingHelper.isWeighable(it) } else emptyList()
        // Items are matched to weighable ingredients by functional id. Items that are not
        // Ingredient yield a null id, and the check below leaves them unchanged.
        return recipe.ingredients?.toList().toRecipeIngredientItems(domainService.getDomainByKey(recipe.domain.key)).map { item ->
            val ingredient = weighable.firstOrNull { it.fid?.functionalId == (item as? RecipeIngredientItem.Ingredient)?.ingredientId }
            if (item is RecipeIngredientItem.Ingredient && ingredient != null) {
                // The quantity is rounded to the nearest whole gram, so 12.5 becomes "13 g".
                item.copy(isClickable = true, isWeighable = true, quantityDisplayed = "${Math.round(ingredient.quantity)} g")
            } else {
                item
            }
        }
    }

    /**
     * A missing configuration counts as unavailable.
     */
    private fun isScaleAvailable(): Boolean = recipesApi.weighingConfiguration?.isAvailable == true

    /**
     * The weighing of the recipe's ingredients in grams, starting at [startedIngredientId] when given.
     */
    private fun goToWeighing(recipeGroupingId: String?, recipeVariantId: String?, startedIngredientId: String?) {
        // Without both ids, no route is opened.
        if (recipeGroupingId == null || recipeVariantId == null) return
        val parameters = mutableListOf(
            NavigationParameter(WeighingPath.EXTRA_RECIPE_GROUPING_ID, recipeGroupingId),
            NavigationParameter(WeighingPath.EXTRA_RECIPE_VARIANT_ID, recipeVariantId)
        )
        // The starting ingredient parameter is added only when one is given.
        startedIngredientId?.let { parameters.add(NavigationParameter(WeighingPath.EXTRA_STARTED_INGREDIENT_ID, it)) }
        NavigationManager.getInstance().goTo(activity, WeighingPath.TAG, *parameters.toTypedArray())
    }
}
