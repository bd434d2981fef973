package com.zensavo.modrecipes.api.ingredients

/**
 * How recipes offer to weigh their ingredients with a kitchen scale.
 *
 * @property isAvailable a kitchen scale can weigh the ingredients
 * @property range how far a weighed ingredient may stand from its quantity, as a fraction of it
 */
class RecipesWeighingConfiguration {
    var isAvailable: Boolean = false
    var range: Float = 0.1f
}
