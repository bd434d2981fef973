package com.zensavo.modrecipes.api.notebook.remote.model

/**
 * A notebook as the content platform answers it.
 */
internal class DcpNotebook(
    val functionalId: String?,
    val name: String?,
    val type: String?,
    val recipesCount: Int?,
    val imageUrls: List<String>?,
    val modificationDate: String?,
    val containsRecipe: Boolean?
)

/**
 * The body that creates or renames a notebook.
 */
internal class DcpNotebookBody(val name: String, val topRecipeId: String? = null)

/**
 * The body that adds a recipe to a notebook.
 */
internal class DcpNotebookRecipeBody(val topRecipeId: String, val variantId: String)
