package com.zensavo.moduser.api.user.repository.datasource.remote.retrofit

import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpExternalAccount
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The content platform's user endpoints, under its base URL; the user is the access token's.
 */
internal interface DcpApiRetrofitInterface {

    @GET("common-api/v3/user/profile")
    fun getUser(): Single<DcpProfile>

    @PUT("common-api/v3/user/profile")
    fun updateUser(@Query("market") market: String, @Body user: DcpProfile): Single<DcpProfile>

    @GET("common-api/v3/rcu/brand-base-url")
    fun getRcuBrandBaseUrl(@Query("brand") rcuBrand: String, @Query("market") market: String): Single<DcpRcuBrandBaseUrl>

    /**
     * 404 when the user has no external account for [encryptionKey].
     */
    @GET("common-api/v3/user/external-account")
    fun getExternalAccount(@Query("encryptionKey") encryptionKey: String): Single<DcpExternalAccount>

    /**
     * 409 when the appliance already has an external account.
     */
    @POST("common-api/v3/user/external-account")
    fun createExternalAccount(@Body body: DcpCreateExternalAccountRequestBody): Single<DcpExternalAccount>
}
