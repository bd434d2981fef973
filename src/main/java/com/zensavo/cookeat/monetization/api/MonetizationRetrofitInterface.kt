package com.zensavo.cookeat.monetization.api

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The content platform's digital assets and the user's purchases of them.
 */
interface MonetizationRetrofitInterface {

    /**
     * The digital assets of [domain] of [type] (PACK, APPLICATION).
     */
    @GET("common-api/v3/digital-assets")
    fun getDigitalAssets(@Query("domain") domain: String, @Query("type") type: String): Single<DcpDigitalAssets>

    /**
     * The purchases of the user of the access token.
     */
    @GET("common-api/v3/user/transactions")
    fun getTransactions(): Single<DcpTransactions>

    companion object {
        /**
         * Calls are made on the io scheduler.
         */
        fun create(baseUrl: String, httpClient: OkHttpClient): MonetizationRetrofitInterface =
            buildContentPlatformRetrofit(baseUrl, httpClient, MonetizationRetrofitInterface::class.java)
    }
}
