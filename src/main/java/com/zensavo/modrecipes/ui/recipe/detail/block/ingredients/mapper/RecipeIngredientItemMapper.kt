/*
 * Turns API ingredient beans into the flat list of rows the ingredient adapter shows. Beans are
 * grouped by type key into sections, each led by an optional Header. Each bean is then mapped to a
 * related-recipe row or a plain ingredient row, or dropped.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.mapper

import com.zensavo.modcore.service.core.domain.GSDomain
import com.zensavo.modrecipes.api.beans.get.RecipesIngredient
import com.zensavo.modrecipes.ui.extension.getImageOrDefault
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem

internal fun RecipesIngredient.toRecipeIngredientItem(
    recipeDomain: GSDomain
): RecipeIngredientItem? {
    val relatedRecipe = ingredientRecipe
    val relatedRecipeTopId = relatedRecipe?.topRecipeId?.functionalId
    val relatedRecipeVariantId = relatedRecipe?.fid?.functionalId
    val relatedRecipeTitle = relatedRecipe?.title

    // A bean becomes a related-recipe row only when its linked recipe has a top id, a variant id
    // and a title; if any is null it falls back to a plain ingredient.
    return if (relatedRecipeTopId != null && relatedRecipeVariantId != null && relatedRecipeTitle != null) {
        RecipeIngredientItem.WithRelatedRecipe(
            recipeTopId = relatedRecipeTopId,
            recipeVariantId = relatedRecipeVariantId,
            recipeTitle = relatedRecipeTitle,
            // Turns the thumbnail URL into a template with a size placeholder
            recipeImageUrl = relatedRecipe.resourceMedia?.media?.thumbnail?.replace(
                "thumb",
                "{size}"
            ),
            duration = relatedRecipe.durations?.totalTime,
            domainApplianceIconResourceId = recipeDomain.getImageOrDefault()
        )
    } else {
        // Beans without an ingredient id yield null, which the caller removes with filterNotNull.
        val ingredientId = fid?.functionalId ?: return null

        RecipeIngredientItem.Ingredient(
            ingredientId = ingredientId,
            description = applicationDescription
        )
    }
}

internal fun List<RecipesIngredient>?.toRecipeIngredientItems(
    recipeDomain: GSDomain
): List<RecipeIngredientItem> {
    if (this == null) return emptyList()

    // groupBy keeps first-appearance order, so types A, B, A give section A with two items, then
    // section B; beans with a null type form their own section.
    val ingredientsGroupedByType = groupBy { ingredient -> ingredient.type?.key }

    // Keys are empty only when the list itself is empty, so this branch yields an empty result.
    val itemsPerSection = if (ingredientsGroupedByType.keys.isEmpty()) {
        listOf(
            map { it.toRecipeIngredientItem(recipeDomain) }.filterNotNull()
        )
    } else {
        // Each header uses the type name of the section's first bean and is left out when that
        // name is null.
        ingredientsGroupedByType
            .entries
            .map { (_, sectionIngredients) ->
                val sectionHeader = sectionIngredients.firstOrNull()?.type?.name?.let { sectionTitle ->
                    listOf(
                        RecipeIngredientItem.Header(
                            title = sectionTitle
                        )
                    )
                } ?: listOf()

                val sectionIngredientsItems = sectionIngredients
                    .map { ingredient -> ingredient.toRecipeIngredientItem(recipeDomain) }
                    .filterNotNull()

                sectionHeader + sectionIngredientsItems
            }
    }

    return itemsPerSection.flatten()
}
