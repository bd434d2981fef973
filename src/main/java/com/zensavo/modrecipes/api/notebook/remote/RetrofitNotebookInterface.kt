/*
 * Declares the notebook endpoints for Retrofit. Every call carries the Authorization header, which
 * Retrofit omits when it is null. Paths start with "/", so they resolve against the host of the
 * base URL. Calls that return a notebook answer with Singles, and calls that return nothing answer
 * with Completables.
 */
package com.zensavo.modrecipes.api.notebook.remote

import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.notebook.remote.model.DcpNotebook
import com.zensavo.modrecipes.api.notebook.remote.model.DcpNotebookBody
import com.zensavo.modrecipes.api.notebook.remote.model.DcpNotebookRecipeBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's notebooks on the content platform; the authorization header carries the user's token.
 */
internal interface RetrofitNotebookInterface {

    /**
     * A null topRecipeId leaves the query parameter out. With an id, the platform can mark the
     * notebooks holding that recipe.
     */
    @GET("/common-api/v3/notebooks/")
    fun getNotebooks(
        @Header("Authorization") authorization: String?,
        @Query("topRecipeId") topRecipeId: String?
    ): Single<List<DcpNotebook>>

    /**
     * The body carries the name and an optional topRecipeId.
     */
    @POST("/common-api/v3/notebooks/")
    fun createNotebook(@Header("Authorization") authorization: String?, @Body body: DcpNotebookBody): Single<DcpNotebook>

    /**
     * Takes the same body type as creation. The functionalId fills the {id} path segment.
     */
    @PUT("/common-api/v3/notebooks/{id}/")
    fun renameNotebook(
        @Header("Authorization") authorization: String?,
        @Path("id") functionalId: String,
        @Body body: DcpNotebookBody
    ): Single<DcpNotebook>

    @DELETE("/common-api/v3/notebooks/{id}/")
    fun deleteNotebook(@Header("Authorization") authorization: String?, @Path("id") functionalId: String): Completable

    /**
     * The body names both the top recipe and its variant.
     */
    @POST("/common-api/v3/notebooks/{id}/recipes/")
    fun addRecipe(
        @Header("Authorization") authorization: String?,
        @Path("id") functionalId: String,
        @Body body: DcpNotebookRecipeBody
    ): Completable

    /**
     * Removes several recipes in one request. Their ids arrive as a single comma-separated query
     * value.
     */
    @DELETE("/common-api/v3/notebooks/{id}/recipes/")
    fun deleteRecipes(
        @Header("Authorization") authorization: String?,
        @Path("id") functionalId: String,
        @Query("topRecipeIds") topRecipeIds: String
    ): Completable

    /**
     * A POST, so that the search filters can travel in the body. Paging, language and market go in
     * the query.
     */
    @POST("/common-api/v3/notebooks/{id}/recipes/search")
    fun searchRecipes(
        @Header("Authorization") authorization: String?,
        @Path("id") functionalId: String,
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body searchBody: RecipesSearchBody
    ): Single<RecipesSearchRecipes>
}
