package com.zensavo.cookeat.comments.api

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Acts on the content platform of the recipes' gateway as the signed-in user.
 */
class CommentRepositoryImpl(
    private val gateway: RecipesGateway,
    private val userInformationService: RecipesUserInformationService
) : CommentRepository {

    private val retrofitInterface: Observable<RetrofitUgcInterface> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction<String, OkHttpClient, RetrofitUgcInterface> { baseUrl, httpClient ->
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitUgcInterface::class.java)
        })

    override fun blockUser(functionalId: String): Completable =
        retrofitInterface.firstOrError()
            .flatMapCompletable { api -> api.blockUser("Bearer ${userInformationService.getUserToken()}", BlockedUser(functionalId)) }

    internal interface RetrofitUgcInterface {
        @POST("/common-api/v3/user/blocked-users")
        fun blockUser(@Header("Authorization") authorization: String, @Body user: BlockedUser): Completable
    }

    internal data class BlockedUser(val functionalId: String)
}
