package com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel

/**
 * A food the user excludes, in the user's language: a family of foods lists the foods it holds as
 * [children].
 */
data class ExcludedFood(
    val translatedName: String,
    val children: List<ExcludedFood>? = null
)
