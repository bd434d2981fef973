package com.zensavo.modrecipes.api.ingredients

/**
 * How recipes offer to weigh their ingredients with a kitchen scale.
 *
 * @property isAvailable a kitchen scale can weigh the ingredients
 * @property range the largest weight the scale measures, in grams (0 while unknown)
 */
class RecipesWeighingConfiguration {
    var isAvailable: Boolean = false
    var range: Float = 0f
}
