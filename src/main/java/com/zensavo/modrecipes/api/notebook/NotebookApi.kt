package com.zensavo.modrecipes.api.notebook

import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.notebook.model.Notebook
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The signed-in user's notebooks, kept by the content platform: the recipes the user bookmarked,
 * in the default notebook and the ones the user named.
 */
interface NotebookApi {

    /**
     * The user's notebooks; each tells whether the recipe [topRecipeId] (if given) is in it.
     */
    fun getNotebooks(topRecipeId: String? = null): Single<List<Notebook>>

    /**
     * Creates a notebook named [name], holding the recipe [topRecipeId] when one is given.
     */
    fun createNotebook(name: String, topRecipeId: String?): Single<Notebook>

    fun renameNotebook(functionalId: String, name: String): Single<Notebook>

    fun deleteNotebook(functionalId: String): Completable

    fun addRecipeToNotebook(functionalId: String, topRecipeId: String, variantId: String): Completable

    fun deleteRecipesFromNotebook(functionalId: String, topRecipeIds: Collection<String>): Completable

    /**
     * A page of the notebook's recipes that match [searchBody] (its filters and sort).
     */
    fun getNotebookRecipes(functionalId: String, page: Int, size: Int, searchBody: RecipesSearchBody): Single<RecipesSearchRecipes>

    /**
     * Whether the recipe [topRecipeId] is in at least one of the user's notebooks.
     */
    fun isRecipeInNotebook(topRecipeId: String): Single<Boolean>
}
