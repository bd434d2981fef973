package com.zensavo.modrecipes.api.notebook

import io.reactivex.Single

/**
 * The signed-in user's notebooks (bookmarked recipes).
 */
interface NotebookApi {

    /**
     * Whether one of the user's notebooks holds the top recipe [topRecipeId].
     */
    fun isRecipeInNotebook(topRecipeId: String): Single<Boolean>
}
