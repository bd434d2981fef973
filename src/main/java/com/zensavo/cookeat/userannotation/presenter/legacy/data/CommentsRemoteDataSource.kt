/*
 * Builds Retrofit comment calls with a Bearer token, runs each call synchronously on the I/O
 * scheduler and delivers the result to a CommentCallback on the main thread. Every request builds
 * its CommentsApi again from the gateway's latest base URL and HTTP client.
 */
package com.zensavo.cookeat.userannotation.presenter.legacy.data

import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsComment
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsRoot
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import okhttp3.OkHttpClient
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.Call

/**
 * The signed-in user's comments on the content platform of the recipes' gateway; answers reach
 * the callbacks on the main thread.
 */
class CommentsRemoteDataSource(
    private val gateway: RecipesGateway,
    private val userInformationService: RecipesUserInformationService
) {

    /**
     * Blocks the calling thread until both the base URL and the client have emitted at least once.
     * Because it is rebuilt per call, a changed base URL applies to the next request.
     */
    private fun api(): CommentsApi =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction<String, OkHttpClient, CommentsApi> { baseUrl, httpClient ->
            buildContentPlatformRetrofit(baseUrl, httpClient, CommentsApi::class.java)
        }).blockingFirst()

    /**
     * The token is read at each request, so a token issued after sign-in is used right away.
     */
    private fun authorization() = "Bearer ${userInformationService.getUserToken()}"

    /**
     * The page [page] of the user's comments of [status] on the recipe.
     */
    fun loadComments(recipeId: String?, page: Int, size: Int, status: CommentsApi.Status, callback: CommentsApi.CommentCallback<CommentsRoot>) {
        if (recipeId == null) {
            // This failure reaches the callback immediately on the caller's thread, not through
            // the main-thread scheduler.
            callback.onFailure(IllegalArgumentException("No recipe"))
            return
        }
        api().loadComments(authorization(), recipeId, page, size, status).enqueue(callback)
    }

    fun createComment(recipeId: String, content: String, status: CommentsApi.Status, callback: CommentsApi.CommentCallback<CommentsComment>) {
        api().createComment(authorization(), CommentsApi.NewComment(recipeId, content, status)).enqueue(callback)
    }

    fun updateComment(commentId: String, content: String, callback: CommentsApi.CommentCallback<CommentsComment>) {
        api().updateComment(authorization(), commentId, CommentsApi.CommentContent(content)).enqueue(callback)
    }

    /**
     * Runs the call on the I/O scheduler and hands its answer to the callback on the main thread.
     */
    private fun <T> Call<T>.enqueue(callback: CommentsApi.CommentCallback<T>) {
        // execute is synchronous, hence the I/O scheduler. Every HTTP answer goes to onResponse: a
        // 404, for example, arrives with isSuccess false, code 404 and a null body. Only an
        // exception, such as a network failure, goes to onFailure.
        Single.fromCallable { execute() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { callback.onResponse(it.body(), it.isSuccessful, it.code()) },
                onError = callback::onFailure
            )
            .ignoreDisposable()
    }
}
