package com.zensavo.modrecipes.api

import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit interface [type] of the content platform at [baseUrl], called through [httpClient]:
 * the calls run on the io scheduler, their bodies are JSON.
 */
fun <T> buildContentPlatformRetrofit(baseUrl: String, httpClient: OkHttpClient, type: Class<T>): T =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(type)
