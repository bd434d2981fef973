/*
 * Holds one recipe variant's yield, both as a number and as display text.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.packyield.mapper

data class RecipeVariantYieldMapper(
  val variantFid: String,
  val yieldQuantity: Float,
  val yieldQuantityDisplay: String,
  val isAutomaticallyGenerated: Boolean
)
