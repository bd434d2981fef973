package com.zensavo.modrecipes.api.notebook.remote

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface RetrofitNotebookInterface {

    @GET("/common-api/v3/user/notebooks")
    fun getNotebooks(
        @Header("Authorization") authorization: String,
        @Query("lang") lang: String,
        @Query("market") market: String
    ): Single<DcpNotebooks>
}

/**
 * The user's notebooks, each with the top recipe ids it holds.
 */
internal data class DcpNotebooks(val notebooks: List<DcpNotebook>?)

internal data class DcpNotebook(val functionalId: String?, val name: String?, val recipes: List<String>?)
