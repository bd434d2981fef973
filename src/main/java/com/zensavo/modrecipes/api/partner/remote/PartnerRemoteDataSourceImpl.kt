/*
 * Builds a Retrofit partner service from the gateway's base URL and HTTP client, then pairs it
 * with the gateway's language and market to make one partner request. Nothing is sent until the
 * returned Single is subscribed and all four gateway streams have emitted at least once.
 */
package com.zensavo.modrecipes.api.partner.remote

import com.zensavo.modrecipes.api.partner.model.dcpmodel.DcpPartner
import com.zensavo.modrecipes.api.partner.remote.gateway.PartnerGateway
import com.zensavo.modrecipes.api.partner.remote.retrofit.RetrofitPartnerInterface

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
 * [PartnerRemoteDataSource] implementation.
 */
class PartnerRemoteDataSourceImpl(private val gateway: PartnerGateway) : PartnerRemoteDataSource {
    /**
     * Cold stream: each subscriber builds its own Retrofit service, and only once both the base
     * URL and the client have emitted.
     */
    private val retrofitInterface: Observable<RetrofitPartnerInterface> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction<String, OkHttpClient, RetrofitPartnerInterface> { baseUrl, httpClient ->
            buildRetrofit(baseUrl, httpClient).create(RetrofitPartnerInterface::class.java)
        })

    /**
     * Only the first full combination is used, so later lang or market emissions do not resend;
     * flatMap then subscribes to that inner request Single.
     */
    override fun getPartner(partnerId: String): Single<DcpPartner> =
        Observable.combineLatest(retrofitInterface, gateway.lang, gateway.market, Function3<RetrofitPartnerInterface, String, String, Single<DcpPartner>> { interfaceValue, lang, market -> interfaceValue.getPartner(partnerId, lang, market) })
            .firstOrError()
            .flatMap { it }

    /**
     * Calls made through this instance subscribe on the io scheduler, and Gson parses the response
     * bodies.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
