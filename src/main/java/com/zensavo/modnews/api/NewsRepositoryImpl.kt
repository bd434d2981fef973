/*
 * Fetches news by building a Retrofit client from the gateway's base url and HTTP client, then
 * calling it with the gateway's language and market. Each request uses the first combination of
 * these values, so the call is made once.
 */
package com.zensavo.modnews.api

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.zensavo.modnews.api.model.News
import com.zensavo.modnews.api.remote.RetrofitNewsInterface
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import okhttp3.OkHttpClient

/**
 * The news of the gateway's server, asked for in the gateway's language and market.
 */
class NewsRepositoryImpl(private val gateway: NewsGateway) : NewsRepository {

    /**
     * This is rebuilt each time the base url or the client emits, and nothing is emitted until
     * both have emitted once.
     */
    private val retrofitInterface: Observable<RetrofitNewsInterface> = Observable.combineLatest(
        gateway.baseUrl,
        gateway.httpClient,
        BiFunction { baseUrl: String, httpClient: OkHttpClient ->
            buildContentPlatformRetrofit(baseUrl, httpClient, RetrofitNewsInterface::class.java)
        }
    )

    /**
     * Unwraps the list body to its news.
     */
    override fun getNewsList(): Single<List<News>> = call { api, lang, market -> api.getNewsList(lang, market).map { it.news } }

    override fun getNews(id: String): Single<News> = call { api, lang, market -> api.getNews(id, lang, market) }

    /**
     * This waits until the api, language and market have each emitted, takes their first
     * combination and subscribes to the request it builds. If a source completes without emitting,
     * firstOrError fails the Single.
     */
    private fun <T> call(request: (RetrofitNewsInterface, String, String) -> Single<T>): Single<T> =
        Observable.combineLatest(retrofitInterface, gateway.lang, gateway.market, Function3 { api: RetrofitNewsInterface, lang: String, market: String ->
            request(api, lang, market)
        }).firstOrError().flatMap { it }
}
