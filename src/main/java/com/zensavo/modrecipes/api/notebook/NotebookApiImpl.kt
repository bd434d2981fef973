/*
 * Exposes the user's notebooks on the content platform and turns its answers into Notebook values.
 * Every request goes through call, which waits for a first value of the gateway's base URL, HTTP
 * client, language and market, builds a Retrofit interface from them, and only then runs the
 * request. completable sends the calls that have no answer down the same path. The bearer header
 * is built from userToken while the request is being built. Notebooks without a functionalId are
 * dropped from lists, but they make single-notebook calls fail.
 */
package com.zensavo.modrecipes.api.notebook

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.notebook.model.Notebook
import com.zensavo.modrecipes.api.notebook.remote.RetrofitNotebookInterface
import com.zensavo.modrecipes.api.notebook.remote.model.DcpNotebook
import com.zensavo.modrecipes.api.notebook.remote.model.DcpNotebookBody
import com.zensavo.modrecipes.api.notebook.remote.model.DcpNotebookRecipeBody
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import okhttp3.OkHttpClient

/**
 * The notebooks of the content platform of the [gateway], sent with the user's token that
 * [userToken] gives (null while nobody is signed in).
 */
class NotebookApiImpl(
    private val gateway: RecipesGateway,
    private val userToken: () -> String?
) : NotebookApi {

    /**
     * With a topRecipeId, the platform can fill containsRecipe for each notebook. mapNotNull drops
     * notebooks that have no id, so the list can be shorter than the answer.
     */
    override fun getNotebooks(topRecipeId: String?): Single<List<Notebook>> =
        call { api, _, _ -> api.getNotebooks(authorization(), topRecipeId) }.map { notebooks -> notebooks.mapNotNull { it.toNotebook() } }

    /**
     * The name is trimmed before it is sent, so "  Desserts " goes out as "Desserts". An answer
     * without an id ends the Single with an IllegalStateException.
     */
    override fun createNotebook(name: String, topRecipeId: String?): Single<Notebook> =
        call { api, _, _ -> api.createNotebook(authorization(), DcpNotebookBody(name.trim(), topRecipeId)) }.map { it.toNotebookOrError() }

    /**
     * The body's topRecipeId is left at its default of null, so a rename carries only the trimmed
     * name.
     */
    override fun renameNotebook(functionalId: String, name: String): Single<Notebook> =
        call { api, _, _ -> api.renameNotebook(authorization(), functionalId, DcpNotebookBody(name.trim())) }.map { it.toNotebookOrError() }

    override fun deleteNotebook(functionalId: String): Completable =
        completable { api -> api.deleteNotebook(authorization(), functionalId) }

    override fun addRecipeToNotebook(functionalId: String, topRecipeId: String, variantId: String): Completable =
        completable { api -> api.addRecipe(authorization(), functionalId, DcpNotebookRecipeBody(topRecipeId, variantId)) }

    /**
     * All ids go in one query value, so ["a", "b"] is sent as "a,b". An empty collection sends an
     * empty string.
     */
    override fun deleteRecipesFromNotebook(functionalId: String, topRecipeIds: Collection<String>): Completable =
        completable { api -> api.deleteRecipes(authorization(), functionalId, topRecipeIds.joinToString(",")) }

    /**
     * This is the only notebook call that uses the gateway's language and market.
     */
    override fun getNotebookRecipes(functionalId: String, page: Int, size: Int, searchBody: RecipesSearchBody): Single<RecipesSearchRecipes> =
        call { api, lang, market -> api.searchRecipes(authorization(), functionalId, lang, market, page, size, searchBody) }

    /**
     * Makes one getNotebooks request for topRecipeId and is true if any returned notebook has
     * containsRecipe set. It is false for an empty list. Notebooks without an id are filtered out
     * before the check.
     */
    override fun isRecipeInNotebook(topRecipeId: String): Single<Boolean> =
        getNotebooks(topRecipeId).map { notebooks -> notebooks.any { it.containsRecipe } }

    /**
     * Null when no user is signed in. Retrofit then leaves the Authorization header out.
     */
    private fun authorization(): String? = userToken()?.let { "Bearer $it" }

    /**
     * The Completable becomes a Single<Unit> so that it can share call. ignoreElement then turns
     * it back into a Completable, and errors still pass through.
     */
    private fun completable(request: (RetrofitNotebookInterface) -> Completable): Completable =
        call { api, _, _ -> request(api).toSingleDefault(Unit) }.ignoreElement()

    /**
     * combineLatest emits only once all four sources have emitted. firstOrError keeps only that
     * first combination, so a later change of URL or client does not rerun the request. If the
     * sources finish without that combination, the result is a NoSuchElementException. A new
     * Retrofit interface is built on every call.
     */
    private fun <T> call(request: (RetrofitNotebookInterface, String, String) -> Single<T>): Single<T> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, gateway.lang, gateway.market,
            Function4<String, OkHttpClient, String, String, Single<T>> { baseUrl, httpClient, lang, market ->
                request(buildContentPlatformRetrofit(baseUrl, httpClient, RetrofitNotebookInterface::class.java), lang, market)
            })
            .firstOrError()
            .flatMap { it }

    /**
     * Used where exactly one notebook is expected, so a missing id becomes an error instead of a
     * null.
     */
    private fun DcpNotebook.toNotebookOrError(): Notebook =
        toNotebook() ?: throw IllegalStateException("The platform answered a notebook without id")

    private fun DcpNotebook.toNotebook(): Notebook? {
        // Without a functionalId there is nothing to address the notebook by, so it maps to null.
        val id = functionalId ?: return null
        // Missing fields fall back to an empty name, a count of 0, no images, an empty date and
        // false. isDefaultType is true only when type equals "DEFAULT" exactly, including case.
        return Notebook(
            functionalId = id,
            name = name.orEmpty(),
            isDefaultType = type == TYPE_DEFAULT,
            recipesCount = recipesCount ?: 0,
            imageUrls = imageUrls.orEmpty(),
            modificationDate = modificationDate.orEmpty(),
            containsRecipe = containsRecipe ?: false
        )
    }

    private companion object {
        const val TYPE_DEFAULT = "DEFAULT"
    }
}
