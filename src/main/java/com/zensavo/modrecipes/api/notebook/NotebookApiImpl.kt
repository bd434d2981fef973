package com.zensavo.modrecipes.api.notebook

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.notebook.remote.RetrofitNotebookInterface
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reads the notebooks on the content platform as the user of the access token [userToken] gives.
 */
class NotebookApiImpl(private val gateway: RecipesGateway, private val userToken: () -> String) : NotebookApi {

    private val retrofitInterface: Observable<RetrofitNotebookInterface> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction<String, OkHttpClient, RetrofitNotebookInterface> { baseUrl, httpClient ->
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitNotebookInterface::class.java)
        })

    override fun isRecipeInNotebook(topRecipeId: String): Single<Boolean> =
        Observable.combineLatest(retrofitInterface, gateway.lang, gateway.market, Function3<RetrofitNotebookInterface, String, String, Single<Boolean>> { api, lang, market ->
            api.getNotebooks("Bearer ${userToken()}", lang, market)
                .map { answer -> answer.notebooks.orEmpty().any { topRecipeId in it.recipes.orEmpty() } }
        })
            .firstOrError()
            .flatMap { it }
}
