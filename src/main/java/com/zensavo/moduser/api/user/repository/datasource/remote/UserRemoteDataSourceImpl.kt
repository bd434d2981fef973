/*
 * Implements the remote user operations over two Retrofit APIs, one for SFDC and one for DCP. Each
 * API is a stream rebuilt from the gateway's latest base URL and HTTP client. Every operation
 * combines that stream with the gateway values it needs, takes the first combined emission and
 * then issues one request. Requests run on the io scheduler set in the call adapter, and most
 * operations pass their errors through mapNetworkError. Only getRcuBrandBaseUrl writes back to the
 * gateway, storing a brand base URL when one arrives.
 */
package com.zensavo.moduser.api.user.repository.datasource.remote

import com.google.gson.Gson
import com.zensavo.moduser.api.error.mapNetworkError
import com.zensavo.moduser.api.exception.GSUserMissingIdException
import com.zensavo.moduser.api.user.UserMutableGateway
import com.zensavo.moduser.api.user.jwt.JwtTokenValidator
import com.zensavo.moduser.api.user.repository.datasource.remote.retrofit.DcpApiRetrofitInterface
import com.zensavo.moduser.api.user.repository.datasource.remote.retrofit.DcpCreateExternalAccountRequestBody
import com.zensavo.moduser.api.user.repository.datasource.remote.retrofit.SfdcApiRetrofitInterface
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpExternalAccount
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKeysResponseBody
import io.reactivex.Completable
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
 * The gateway supplies every base URL, token, client id, market and API version, and gson is
 * shared by both Retrofit converters.
 */
internal class UserRemoteDataSourceImpl(private val gateway: UserMutableGateway, private val gson: Gson) : UserRemoteDataSource {

    /**
     * combineLatest waits until both the URL and the client have emitted, then builds a new
     * Retrofit on each later change of either; because the stream is not shared, each subscriber
     * runs the builder for itself.
     */
    private val sfdcRetrofitInterface: Observable<SfdcApiRetrofitInterface> =
            Observable.combineLatest(
                    gateway.rcuBaseUrl,
                    gateway.userHttpClient,
                    BiFunction { baseUrl: String, httpClient: OkHttpClient -> buildSfdcRetrofit(baseUrl, httpClient).create(SfdcApiRetrofitInterface::class.java) })

    /**
     * Follows the same rebuild rule as the SFDC stream, using the DCP base URL.
     */
    private val dcpRetrofitInterface: Observable<DcpApiRetrofitInterface> =
            Observable.combineLatest(
                    gateway.dcpBaseUrl,
                    gateway.userHttpClient,
                    BiFunction { baseUrl: String, httpClient: OkHttpClient -> buildDcpRetrofit(baseUrl, httpClient).create(DcpApiRetrofitInterface::class.java) })

    /**
     * Creating the call adapter with the io scheduler makes each request from this Retrofit
     * subscribe on a background thread, without callers adding subscribeOn.
     */
    private fun buildSfdcRetrofit(rcuBaseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(rcuBaseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    private fun buildDcpRetrofit(dcpBaseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(dcpBaseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    /**
     * Sends the current refresh token to the SFDC logout call. firstOrError keeps only the first
     * combined value, so later token changes trigger no more calls, and if a source completes
     * without emitting, the result is a NoSuchElementException.
     */
    override fun logout(): Completable {
        return Observable.combineLatest(
                sfdcRetrofitInterface,
                gateway.refreshToken,
                BiFunction { retrofit: SfdcApiRetrofitInterface, refreshToken: String ->
                    Pair(retrofit, refreshToken)
                })
                .firstOrError()
                .flatMapCompletable { (retrofit, refreshToken) ->
                    retrofit.logout(refreshToken)
                            .toSingleDefault(Any())
                            .ignoreElement()
                }
                .mapNetworkError()
    }

    /**
     * The explicit type arguments let the three-way combine produce a Triple that the flatMap can
     * destructure.
     */
    override fun refreshTokens(): Single<Pair<String, String>> {
        return Observable.combineLatest<SfdcApiRetrofitInterface, String, String, Triple<SfdcApiRetrofitInterface, String, String>>(
                sfdcRetrofitInterface,
                gateway.refreshToken,
                gateway.rcuClientId,
                Function3 { retrofit, refreshToken, clientId -> Triple(retrofit, refreshToken, clientId) })
                .firstOrError()
                .flatMap { (retrofit, refreshToken, clientId) ->
                    retrofit.refreshTokens(refreshToken = refreshToken, clientId = clientId)
                }
                .map {
                    // Only the aws and idToken fields of the response are kept, in that order.
                    Pair(it.aws, it.idToken)
                }
                .mapNetworkError()
    }

    /**
     * Fetches the profile through the first DCP API that the stream builds.
     */
    override fun getDcpProfile(): Single<DcpProfile> {
        return dcpRetrofitInterface
                .firstOrError()
                .flatMap { dcpRetrofitInterface ->
                    dcpRetrofitInterface.getUser()
                }
                .mapNetworkError()
    }

    /**
     * The combiner returns the request Single rather than a value, so the flatMap below flattens
     * it. If the open id token has no account id, extractAccountIdFromSfdcPayload throws inside
     * the combiner, and the stream fails with GSUserMissingIdException before any request is sent.
     */
    override fun getSfdcAccount(): Single<SfdcAccount> {
        return Observable.combineLatest(
                gateway.openIdToken,
                sfdcRetrofitInterface,
                gateway.salesForceApiVersion,
                Function3 { openIdToken: String, retrofit: SfdcApiRetrofitInterface, saleForceApiVersion: String ->
                    retrofit.getAccount(
                            apiVersion = saleForceApiVersion,
                            accountId = extractAccountIdFromSfdcPayload(openIdToken)
                    )
                })
                .firstOrError()
                .flatMap {
                    it
                }
                .mapNetworkError()
    }

    /**
     * Sends the profile to the DCP update call under the gateway's current market and emits the
     * profile that the server returns.
     */
    override fun updateDcpProfile(profile: DcpProfile): Single<DcpProfile> {
        return Observable.combineLatest(
                gateway.dcpMarket,
                dcpRetrofitInterface,
                BiFunction { market: String, dcpRetrofitInterface: DcpApiRetrofitInterface ->
                    Pair(market, dcpRetrofitInterface)
                })
                .firstOrError()
                .flatMap { (market, dcpRetrofitInterface) ->
                    dcpRetrofitInterface.updateUser(
                            market = market,
                            user = profile
                    )
                }
                .mapNetworkError()
    }

    /**
     * Sends account.cloneForUpdate() rather than the account itself, for the account id taken from
     * the open id token; the combiner returns a Completable, which flatMapCompletable then
     * subscribes to.
     */
    override fun updateSfdcAccount(account: SfdcAccount): Completable {
        return Observable.combineLatest(
                gateway.openIdToken,
                sfdcRetrofitInterface,
                gateway.salesForceApiVersion,
                Function3 { openIdToken: String, retrofit: SfdcApiRetrofitInterface, saleForceApiVersion: String ->
                    retrofit.updateAccount(
                            apiVersion = saleForceApiVersion,
                            accountId = extractAccountIdFromSfdcPayload(openIdToken),
                            body = account.cloneForUpdate()
                    )
                })
                .firstOrError()
                .flatMapCompletable { singleCompletable ->
                    singleCompletable
                }
                .mapNetworkError()
    }

    /**
     * Builds the account locally from the token's decoded payload, without any request. A decode
     * failure thrown inside fromCallable becomes the Single's error, and mapNetworkError is not
     * applied.
     */
    override fun getSfdcAccountFromOpenIdToken(openIdToken: String): Single<SfdcAccount> {
        return Single.fromCallable {
            val account = SfdcAccount()
            val jwtTokenPayload = JwtTokenValidator().decodePayload(openIdToken)
            account.email = jwtTokenPayload.email
            account.firstName = jwtTokenPayload.givenName
            account.lastName = jwtTokenPayload.familyName
            account.nickname = jwtTokenPayload.nickname
            // The id is set to the whole token, not to an account id read from it.
            account.id = openIdToken
            return@fromCallable account
        }
    }

    /**
     * Looks up the base URL for the gateway's brand and market; unlike most operations here, its
     * errors are not passed through mapNetworkError.
     */
    override fun getRcuBrandBaseUrl(): Single<DcpRcuBrandBaseUrl> {
        return Observable.combineLatest(
                gateway.rcuBrand,
                gateway.dcpMarket,
                dcpRetrofitInterface,
                Function3 { rcuBrand: String, market: String, dcpRetrofitInterface: DcpApiRetrofitInterface ->
                    Triple(rcuBrand, market, dcpRetrofitInterface)
                })
                .firstOrError()
                .flatMap { (rcuBrand, market, dcpRetrofitInterface) ->
                    dcpRetrofitInterface.getRcuBrandBaseUrl(
                            rcuBrand = rcuBrand,
                            market = market
                    )
                }.doOnSuccess {
                    // A null URL in the response is still emitted to the caller but is not stored
                    // in the gateway.
                    it.rcuBrandBaseUrl?.let { rcuBrandBaseUrl -> gateway.updateRcuBrandBaseUrl(rcuBrandBaseUrl) }
                }
    }

    override fun getPublicKeys(): Single<SfdcPublicKeysResponseBody> {
        return sfdcRetrofitInterface
                .firstOrError()
                .flatMap { retrofitInterface ->
                    retrofitInterface.getPublicKeys()
                }
                .mapNetworkError()
    }

    /**
     * The create Single is built before the lookup, but Retrofit Singles are cold, so no create
     * request goes out unless the lookup fails and this fallback is subscribed.
     */
    override fun getExternalAccount(encryptionKey: String, countryCode: String, strategyIfNotExisting: UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting): Single<DcpExternalAccount> {
        return dcpRetrofitInterface
                .firstOrError()
                .flatMap { retrofitInterface ->
                    val createExternalAccountSingle = when (strategyIfNotExisting) {
                        is UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting.None ->
                            Single.just(DcpExternalAccount())
                        is UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting.Create ->
                            createExternalAccount(
                                    retrofit = retrofitInterface,
                                    encryptionKey = encryptionKey,
                                    applianceId = strategyIfNotExisting.applianceId,
                                    countryCode = countryCode)
                    }

                    // Only errors for which isHttpStatusCodeNotFound holds fall back to the
                    // strategy: with None the caller gets an empty DcpExternalAccount, and with
                    // Create a new account is requested. Any other error is passed on unchanged,
                    // and mapNetworkError is not applied.
                    retrofitInterface
                            .getExternalAccount(encryptionKey)
                            .onErrorResumeNext { error ->
                                if (error.isHttpStatusCodeNotFound()) {
                                    createExternalAccountSingle
                                } else {
                                    Single.error(error)
                                }
                            }
                }
    }

    /**
     * An error for which isHttpStatusCodeConflict holds is turned into an empty DcpExternalAccount
     * instead of an error, which is the same value the None strategy yields. Other errors
     * propagate.
     */
    fun createExternalAccount(retrofit: DcpApiRetrofitInterface, encryptionKey: String, applianceId: String, countryCode: String): Single<DcpExternalAccount> {
        return retrofit
                .createExternalAccount(DcpCreateExternalAccountRequestBody(
                        encryptionKey = encryptionKey,
                        applianceId = applianceId,
                        countryCode = countryCode
                ))
                .onErrorResumeNext { error ->
                    if (error.isHttpStatusCodeConflict()) {
                        Single.just(DcpExternalAccount())
                    } else {
                        Single.error(error)
                    }
                }
    }

    /**
     * Decodes the token payload on each call and returns customAttributes.accountId; it throws
     * GSUserMissingIdException when either customAttributes or accountId is null.
     */
    private fun extractAccountIdFromSfdcPayload(openIdToken: String): String {
        return JwtTokenValidator()
                .decodePayload(openIdToken)
                .customAttributes?.accountId ?: throw GSUserMissingIdException()
    }
}
