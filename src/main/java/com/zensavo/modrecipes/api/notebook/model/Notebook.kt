package com.zensavo.modrecipes.api.notebook.model

/**
 * A notebook of the user: [imageUrls] are the covers of its latest recipes, [containsRecipe] tells
 * whether the recipe it was asked about is in it. The default notebook cannot be renamed or
 * deleted.
 */
data class Notebook(
    val functionalId: String,
    val name: String,
    val isDefaultType: Boolean,
    val recipesCount: Int,
    val imageUrls: List<String>,
    val modificationDate: String,
    val containsRecipe: Boolean
)
