/*
 * Implements comments and ratings through Retrofit against the recipes gateway. retrofitInterface
 * builds a new API from the gateway's latest base URL and HTTP client. Each call takes that
 * stream's first value with firstOrError: a call waits until both sources have emitted, and fails
 * if the stream completes empty. The Authorization header is computed per request by
 * authorization(). It gives null for an empty token, and Retrofit omits a header whose value is
 * null, so reads go out unauthenticated.
 */
package com.zensavo.cookeat.comments.api

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.cookeat.comments.api.model.Comment
import com.zensavo.cookeat.comments.api.model.CommentPage
import com.zensavo.cookeat.comments.api.model.Rating
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Acts on the content platform of the recipes' gateway as the signed-in user: comments, ratings,
 * blocked users. Reading goes without a token when nobody is signed in.
 */
class CommentRepositoryImpl(
    private val gateway: RecipesGateway,
    private val userInformationService: RecipesUserInformationService
) : CommentRepository, RatingRepository {

    /**
     * combineLatest emits once both baseUrl and httpClient have emitted, then again on each later
     * emission of either. Each emission builds a new interface. Nothing here shares or replays the
     * result, so each call subscribes to the gateway streams again.
     */
    private val retrofitInterface: Observable<RetrofitUgcInterface> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction<String, OkHttpClient, RetrofitUgcInterface> { baseUrl, httpClient ->
            buildContentPlatformRetrofit(baseUrl, httpClient, RetrofitUgcInterface::class.java)
        })

    /**
     * Example: token "abc" gives "Bearer abc"; an empty token gives null, so the header is
     * dropped.
     */
    private fun authorization(): String? =
        userInformationService.getUserToken().takeIf { it.isNotEmpty() }?.let { "Bearer $it" }

    /**
     * Builds the header itself rather than through authorization(), because the interface's
     * blockUser takes a non-null header.
     */
    override fun blockUser(functionalId: String): Completable =
        retrofitInterface.firstOrError()
            .flatMapCompletable { api -> api.blockUser("Bearer ${userInformationService.getUserToken()}", BlockedUser(functionalId)) }

    /**
     * page and size pass through unchanged as query parameters, and the status filter is always
     * PUBLIC.
     */
    override fun getComments(recipeId: String, page: Int, size: Int): Single<CommentPage> =
        retrofitInterface.firstOrError().flatMap { it.getComments(authorization(), recipeId, PUBLIC, page, size) }

    /**
     * New comments are sent with the same PUBLIC status that getComments filters on.
     */
    override fun createComment(recipeId: String, content: String): Single<Comment> =
        retrofitInterface.firstOrError().flatMap { it.createComment(authorization(), NewComment(recipeId, content, PUBLIC)) }

    /**
     * Update and delete map to Completable: success carries no body, and an HTTP error arrives as
     * onError.
     */
    override fun updateComment(commentId: String, content: String): Completable =
        retrofitInterface.firstOrError().flatMapCompletable { it.updateComment(authorization(), commentId, CommentContent(content)) }

    override fun deleteComment(commentId: String): Completable =
        retrofitInterface.firstOrError().flatMapCompletable { it.deleteComment(authorization(), commentId) }

    override fun getRating(recipeId: String): Single<Rating> =
        retrofitInterface.firstOrError().flatMap { it.getRating(authorization(), recipeId) }

    /**
     * The rating goes as the request body, and the Single yields the recipe's rating as the
     * platform answers it.
     */
    override fun sendRating(recipeId: String, rating: Float): Single<Rating> =
        retrofitInterface.firstOrError().flatMap { it.sendRating(authorization(), recipeId, NewRating(rating)) }

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host of the base URL and drops
     * any path the base URL carries.
     */
    internal interface RetrofitUgcInterface {
        /**
         * This is the only endpoint whose Authorization header is non-null.
         */
        @POST("/common-api/v3/user/blocked-users")
        fun blockUser(@Header("Authorization") authorization: String, @Body user: BlockedUser): Completable

        @GET("/common-api/v3/comments")
        fun getComments(
            @Header("Authorization") authorization: String?,
            @Query("recipeId") recipeId: String,
            @Query("status") status: String,
            @Query("page") page: Int,
            @Query("size") size: Int
        ): Single<CommentPage>

        @POST("/common-api/v3/comments")
        fun createComment(@Header("Authorization") authorization: String?, @Body comment: NewComment): Single<Comment>

        @PUT("/common-api/v3/comments/{id}")
        fun updateComment(@Header("Authorization") authorization: String?, @Path("id") commentId: String, @Body content: CommentContent): Completable

        @DELETE("/common-api/v3/comments/{id}")
        fun deleteComment(@Header("Authorization") authorization: String?, @Path("id") commentId: String): Completable

        @GET("/common-api/v3/ratings/{recipeId}")
        fun getRating(@Header("Authorization") authorization: String?, @Path("recipeId") recipeId: String): Single<Rating>

        @POST("/common-api/v3/ratings/{recipeId}")
        fun sendRating(@Header("Authorization") authorization: String?, @Path("recipeId") recipeId: String, @Body rating: NewRating): Single<Rating>
    }

    /**
     * Request bodies, one per write call that needs one.
     */
    internal data class BlockedUser(val functionalId: String)

    internal data class NewComment(val recipeId: String, val content: String, val status: String)

    internal data class CommentContent(val content: String)

    internal data class NewRating(val rating: Float)

    private companion object {
        /**
         * The single status value used both to list comments and to create them.
         */
        const val PUBLIC = "PUBLIC"
    }
}
