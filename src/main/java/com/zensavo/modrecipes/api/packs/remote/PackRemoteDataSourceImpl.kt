/*
 * Runs pack searches and pack binary requests over Retrofit, with the base URL, HTTP client,
 * language and market all read as streams from the gateway. A Retrofit interface is built from the
 * latest URL and client pair, and each request takes the first available value of those streams,
 * issues one call and returns its Single.
 */
package com.zensavo.modrecipes.api.packs.remote

import com.zensavo.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.modrecipes.api.beans.search.body.PacksSearchBody
import com.zensavo.modrecipes.api.beans.search.body.RecipesPacksBody
import com.zensavo.modrecipes.api.beans.search.body.helpers.PacksSearchBodyHelper
import com.zensavo.modrecipes.api.packs.PacksSearchSortType
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PackRemoteDataSourceImpl(
    private val gateway: PackGateway
) : PackRemoteDataSource {

    /**
     * Combines the newest base URL and HTTP client: a new Retrofit instance and interface are
     * built on every emission of either stream, and nothing is emitted until both have emitted at
     * least once.
     */
    private val retrofitInterface: Observable<RetrofitPacksInterface> = Observable.combineLatest(
        gateway.baseUrl,
        gateway.httpClient,
        BiFunction { apiUrl: String, httpClient: OkHttpClient ->
            return@BiFunction buildRetrofit(
                apiUrl,
                httpClient
            ).create(
                RetrofitPacksInterface::class.java
            )
        }
    )

    /**
     * Calls made through the created interface are subscribed on the io scheduler, and request and
     * response bodies are converted with Gson.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    override fun getPacks(domain: String): Single<RecipesPacksBody> {
        val lang = gateway.lang
        val market = gateway.market

        // Each combined value is itself a Single, so firstOrError keeps only the first interface,
        // language and market triple and flatMap runs that one call; if the combined stream
        // completes before emitting, the result fails with NoSuchElementException.
        return Observable.combineLatest(
            retrofitInterface,
            lang,
            market,
            Function3 { retrofitPacksInterface, l, m ->
                val body = PacksSearchBodyHelper.getPacksSearchBody(
                    l,
                    m,
                    domain,
                    PacksSearchSortType.ALPHABETICALLY
                )
                return@Function3 callGetPacks(retrofitPacksInterface, l, m, body)
            }
        ).firstOrError().flatMap { it }
    }

    override fun getPackBinaries(packId: String): Single<List<RecipesPackBinary>> {
        return retrofitInterface.firstOrError().flatMap { retrofitPacksInterface ->
            return@flatMap retrofitPacksInterface.getPackBinaries(
                packId
            )
        }
    }

    private fun callGetPacks(
        retrofitInterface: RetrofitPacksInterface,
        language: String,
        marketName: String,
        body: PacksSearchBody
    ): Single<RecipesPacksBody> {
        return retrofitInterface.getPacks(language, marketName, body)
    }
}
