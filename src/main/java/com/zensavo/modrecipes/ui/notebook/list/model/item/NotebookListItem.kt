package com.zensavo.modrecipes.ui.notebook.list.model.item

/**
 * An item of a notebook list: a notebook, or the tile that creates one.
 */
sealed class NotebookListItem {

    /**
     * A notebook; [isRecipeInNotebook] tells whether the recipe being bookmarked is in it.
     */
    data class NotebookTile(
        val functionalId: String,
        val title: String,
        val isDefaultType: Boolean,
        val recipesCount: Int,
        val imageUrls: List<String>,
        val isRecipeInNotebook: Boolean
    ) : NotebookListItem()

    /**
     * The tile inviting to create a notebook.
     */
    object NewNotebookTile : NotebookListItem()
}
