/*
 * Retrofit endpoints of the identity server: revoking and refreshing tokens with form fields,
 * reading and patching the account by id, and fetching the key set that token checks use.
 */
package com.zensavo.moduser.api.user.repository.datasource.remote.retrofit

import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKeysResponseBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The identity server's endpoints, under its base URL.
 */
internal interface SfdcApiRetrofitInterface {

    /**
     * Revokes [refreshToken]: the session ends.
     */
    @FormUrlEncoded
    @POST("services/oauth2/revoke")
    fun logout(@Field("token") refreshToken: String): Completable

    /**
     * grant_type rides in the query string; the refresh token and client id go as form fields.
     */
    @FormUrlEncoded
    @POST("services/oauth2/token?grant_type=refresh_token")
    fun refreshTokens(@Field("refresh_token") refreshToken: String, @Field("client_id") clientId: String): Single<SfdcRefreshTokensResponseBody>

    /**
     * The path puts a literal v before apiVersion, so the version is passed without it.
     */
    @GET("services/data/v{apiVersion}/account/{accountId}")
    fun getAccount(@Path("apiVersion") apiVersion: String, @Path("accountId") accountId: String): Single<SfdcAccount>

    @PATCH("services/data/v{apiVersion}/account/{accountId}")
    fun updateAccount(@Path("apiVersion") apiVersion: String, @Path("accountId") accountId: String, @Body body: SfdcAccount): Completable

    /**
     * Returns the JSON Web Keys that checkValidity takes.
     */
    @GET("id/keys")
    fun getPublicKeys(): Single<SfdcPublicKeysResponseBody>
}
