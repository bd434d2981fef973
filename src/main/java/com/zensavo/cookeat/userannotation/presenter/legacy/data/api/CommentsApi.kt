package com.zensavo.cookeat.userannotation.presenter.legacy.data.api

import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsComment
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsRoot
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The content platform's comments, as the signed-in user reads and writes them (callbacks API).
 */
interface CommentsApi {

    @GET("/common-api/v3/comments")
    fun loadComments(
        @Header("Authorization") authorization: String,
        @Query("recipeId") recipeId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("status") status: Status
    ): Call<CommentsRoot>

    @POST("/common-api/v3/comments")
    fun createComment(@Header("Authorization") authorization: String, @Body comment: NewComment): Call<CommentsComment>

    @PUT("/common-api/v3/comments/{id}")
    fun updateComment(@Header("Authorization") authorization: String, @Path("id") commentId: String, @Body comment: CommentContent): Call<CommentsComment>

    data class NewComment(val recipeId: String, val content: String, val status: Status)

    data class CommentContent(val content: String)

    /**
     * PUBLIC: a comment that the community reads; PRIVATE: the user's personal note.
     */
    enum class Status { PUBLIC, PRIVATE }

    /**
     * The answer of a call: [isSuccess] with its HTTP [code], or the failure to get one.
     */
    interface CommentCallback<T> {
        fun onResponse(commentsRoot: T?, isSuccess: Boolean, code: Int)

        fun onFailure(throwable: Throwable)
    }
}
