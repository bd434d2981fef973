/*
 * Declares the news endpoints. Both take the language and market as query parameters, and each
 * answers once as a Single.
 */
package com.zensavo.modnews.api.remote

import com.zensavo.modnews.api.model.News
import com.zensavo.modnews.api.model.NewsListBody
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the news API.
 */
interface RetrofitNewsInterface {

    @GET("/common-api/v3/news")
    fun getNewsList(@Query("lang") lang: String, @Query("market") market: String): Single<NewsListBody>

    /**
     * For example, an id of 42 requests /common-api/v3/news/42 with lang and market added as the
     * query.
     */
    @GET("/common-api/v3/news/{id}")
    fun getNews(@Path("id") id: String, @Query("lang") lang: String, @Query("market") market: String): Single<News>
}
