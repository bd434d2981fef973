/*
 * Bundles the variant yields offered for selection with the selected entry's index and one yield
 * unit shared by all of them.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.packyield.mapper

data class RecipeVariantYieldsSelectorMapper(val recipeVariantYield: List<RecipeVariantYieldMapper>,
                                             val recipeVariantYieldIndexSelected: Int,
                                             val yieldUnit: String)
