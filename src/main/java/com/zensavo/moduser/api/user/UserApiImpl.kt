/*
 * Builds the user module's public API on top of a repository and a gateway of reactive
 * configuration values. Token refresh, cache invalidation and profile loading go through the
 * repository, and concurrent callers share one in-flight request that is cleared when it completes
 * or fails. The sign-in, connection identifiers, personal information, newsletters and
 * keep-connection URLs are assembled from the latest values of several gateway streams. Repository
 * failures and refresh-token requests are reported to the event collector. Cache invalidation also
 * runs on every gateway configuration change, from the moment the instance is built.
 */
package com.zensavo.moduser.api.user

import android.net.Uri
import android.webkit.URLUtil

import com.zensavo.modcore.extension.toDCPFormat
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.repository.UserRepository
import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSource
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKey
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ExternalAccount
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken
import com.zensavo.moduser.api.user.util.getStringQueryParameter

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.net.URL

import okhttp3.Request

import timber.log.Timber

/**
 * Members of UserRepository that are not overridden here are forwarded to repository by Kotlin
 * delegation; refreshTokens, invalidateCache and getProfile are overridden to add request sharing
 * and error reporting.
 */
internal class UserApiImpl(
        override val gateway: UserGateway,
        val repository: UserRepository,
        private val eventCollector: GSEventCollector
) : UserApi, UserRepository by repository {

    /**
     * Each configurationChange emission starts a cache invalidation; switchMapCompletable drops
     * the subscription to a still-running invalidation when a newer change arrives, and because
     * invalidateCache returns the shared instance, this joins any invalidation already started by
     * another caller.
     */
    init {
        gateway.configurationChange
                .switchMapCompletable { invalidateCache() }
                .subscribe()
    }

    override fun logRefreshToken(originalRequest: Request, responseCode: Int) {
        // Builds an event from the request method, URL and response code; any exception while
        // building or collecting it is caught and dropped, so this logging call never throws to
        // its caller.
        try {
            val map = mutableMapOf(
                    Pair("ORIGINAL_REQUEST_METHOD", originalRequest.method()),
                    Pair("ORIGINAL_REQUEST_URL", originalRequest.url().toString()),
                    Pair("ORIGINAL_REQUEST_CODE", responseCode.toString())
            )

            eventCollector.collectEvent(UserLogCrashlyticsEvent(customAttributes = map))
        } catch (_: Exception) {
        }
    }

    // region Tokens

    private var observableRefreshToken: Completable? = null

    /*
    Concurrent callers share the same in-flight refresh until it completes or fails.
     */
    @Synchronized
    override fun refreshTokens(): Completable {
        // toObservable().share() makes one upstream subscription that all current subscribers
        // join, and ignoreElements turns it back into a Completable; a caller arriving after the
        // field is reset to null gets a fresh refresh.
        if (observableRefreshToken == null) {
            observableRefreshToken = repository.refreshTokens()
                    .doOnComplete {
                        // The callbacks lock the same monitor as the @Synchronized method (this
                        // instance), so clearing the field cannot interleave with another caller
                        // reading or creating it.
                        synchronized(this) { observableRefreshToken = null }
                    }
                    .doOnError {
                        // The error is reported and the field is cleared before the error reaches
                        // subscribers, so a retry after a failure starts a new repository call
                        // instead of replaying the failed one.
                        try {
                            eventCollector.collectEvent(UserErrorEvent(exception = UserErrorException(
                                    message = "Error when refreshTokens on Repository",
                                    cause = it
                            )))
                        } catch (_: Exception) {
                        }
                        synchronized(this) { observableRefreshToken = null }
                    }
                    .toObservable<Unit>()
                    .share()
                    .ignoreElements()
        }
        return observableRefreshToken!!
    }

    // endregion

    // region Cache

    private var observableInvalidateCache: Completable? = null

    @Synchronized
    override fun invalidateCache(): Completable {
        // Uses the same sharing scheme as refreshTokens: one shared invalidation at a time,
        // cleared on completion or error so the next call subscribes to the repository again.
        if (observableInvalidateCache == null) {
            observableInvalidateCache = repository.invalidateCache()
                    .doOnComplete {
                        synchronized(this) { observableInvalidateCache = null }
                    }
                    .doOnError {
                        try {
                            eventCollector.collectEvent(UserErrorEvent(exception = UserErrorException(
                                    message = "Error when invalidateCache on Repository",
                                    cause = it
                            )))
                        } catch (_: Exception) {
                        }
                        synchronized(this) { observableInvalidateCache = null }
                    }
                    .toObservable<Unit>()
                    .share()
                    .ignoreElements()
        }
        return observableInvalidateCache!!
    }

    // endregion

    // region Profile

    private var observableProfile: Single<Profile>? = null

    @Synchronized
    override fun getProfile(): Single<Profile> {
        if (observableProfile == null) {
            // share() multicasts the single repository result, and firstOrError turns it back into
            // a Single so every subscriber that joined before success receives the same Profile.
            observableProfile = repository.getProfile()
                    .doOnSuccess {
                        synchronized(this) { observableProfile = null }
                    }
                    .doOnError {
                        try {
                            eventCollector.collectEvent(UserErrorEvent(exception = UserErrorException(
                                    message = "Error when getProfile on Repository",
                                    cause = it
                            )))
                        } catch (_: Exception) {
                        }
                        synchronized(this) { observableProfile = null }
                    }
                    .toObservable()
                    .share()
                    .firstOrError()
        }
        return observableProfile!!
    }

    // endregion

    // region Authentication

    override fun getSignInUrl(displayNickname: Boolean): Single<URL> {
        // combineLatest waits until the base URL, API key and app version streams have each
        // emitted, then firstOrError takes only the first combined value, so later changes do not
        // affect an already issued Single.
        return Observable.combineLatest(
                gateway.rcuBaseUrl,
                gateway.dcpApiKey,
                gateway.appVersion,
                Function3 { baseUrl, dcpApiKey, appVersion ->
                    val version = appVersion.toDCPFormat()
                    // The four %s placeholders are filled in order with the API key, the redirect
                    // URI from getSignInRedirectUri, the displayNickname flag formatted as true or
                    // false, and the converted app version; STATE and NONCE stay literal text.
                    String.format(
                            baseUrl +
                                    "ContinuationForExpId?apikey=%s&redirect_uri=%s&state=STATE&response_type=token+id_token+refresh_token&nonce=NONCE&isUserName=%s&version=%s",
                            dcpApiKey,
                            getSignInRedirectUri(),
                            displayNickname,
                            version
                    )
                }
        )
                .subscribeOn(Schedulers.computation())
                .map { it.toSignInUrl() }
                .firstOrError()
    }

    override fun getSignInRedirectUri(): String {
        // Custom-scheme URI that the sign-in page redirects to; processSuccessSignInUrl reads the
        // tokens from the query of a URI on this scheme.
        return "gsmoduser://tokens"
    }

    override fun processSuccessSignInUrl(successSignInUrl: Uri): Completable {
        // Each token is read with an empty string as the fallback argument, and all three are
        // passed to saveTokens as they are.
        val accessToken: String = successSignInUrl.getStringQueryParameter("access_token", "")
        val openIdToken: String = successSignInUrl.getStringQueryParameter("id_token", "")
        val refreshToken: String = successSignInUrl.getStringQueryParameter("refresh_token", "")
        return saveTokens(
                accessToken = accessToken,
                openIdToken = openIdToken,
                refreshToken = refreshToken
        )
                .doOnComplete {
                    Timber.d("processSuccessSignInUrl: user successfully logged in")
                }
    }

    // endregion

    // region Connection Identifiers

    override fun getConnectionIdentifiersUrl(): Single<URL> {
        // Positional placeholders let rcuBaseUrl appear twice: for base B, token T, brand R,
        // market M and language L the result is B + "secur/frontdoor.jsp?sid=T&retURL=" + B +
        // "MyAccount?expid=R000M000L".
        return Observable.combineLatest(
                gateway.accessToken,
                gateway.rcuBaseUrl,
                gateway.rcuBrand,
                gateway.rcuMarket,
                gateway.rcuLang,
                Function5 { accessToken, rcuBaseUrl, rcuBrandFromDCP, encodedRcuMarket, encodedRcuLang ->
                    String.format(
                            rcuBaseUrl + "secur/frontdoor.jsp?sid=%1\$s&retURL=%2\$sMyAccount?expid=%3\$s000%4\$s000%5\$s",
                            accessToken,
                            rcuBaseUrl,
                            rcuBrandFromDCP,
                            encodedRcuMarket,
                            encodedRcuLang
                    )
                }
        )
                .map { it.toConnectionIdentifiersUrl() }
                .firstOrError()
    }

    // endregion

    // region Personal Information

    override fun getPersonalInformationUrl(): Single<URL> {
        // Same frontdoor pattern as getConnectionIdentifiersUrl, with the MyInformation page as
        // the return path.
        return Observable.combineLatest(
                gateway.accessToken,
                gateway.rcuBaseUrl,
                gateway.rcuBrand,
                gateway.rcuMarket,
                gateway.rcuLang,
                Function5 { accessToken, rcuBaseUrl, rcuBrandFromDCP, encodedRcuMarket, encodedRcuLang ->
                    String.format(
                            rcuBaseUrl + "secur/frontdoor.jsp?sid=%1\$s&retURL=%2\$sMyInformation?expid=%3\$s000%4\$s000%5\$s",
                            accessToken,
                            rcuBaseUrl,
                            rcuBrandFromDCP,
                            encodedRcuMarket,
                            encodedRcuLang
                    )
                }
        )
                .map { it.toPersonalInformationUrl() }
                .firstOrError()
    }

    // endregion

    // region Newsletters

    override fun getNewslettersUrl(): Single<URL> {
        // Same frontdoor pattern as getConnectionIdentifiersUrl, with the MyNewsletters page as
        // the return path.
        return Observable.combineLatest(
                gateway.accessToken,
                gateway.rcuBaseUrl,
                gateway.rcuBrand,
                gateway.rcuMarket,
                gateway.rcuLang,
                Function5 { accessToken, rcuBaseUrl, rcuBrandFromDCP, encodedRcuMarket, encodedRcuLang ->
                    String.format(
                            rcuBaseUrl + "secur/frontdoor.jsp?sid=%1\$s&retURL=%2\$sMyNewsletters?expid=%3\$s000%4\$s000%5\$s",
                            accessToken,
                            rcuBaseUrl,
                            rcuBrandFromDCP,
                            encodedRcuMarket,
                            encodedRcuLang
                    )
                }
        )
                .map { it.toNewslettersUrl() }
                .firstOrError()
    }

    // endregion

    // region API

    override fun getKeepingConnectionUrl(url: String, shouldUseRcuBrandedUrl: Boolean): Maybe<String> {

        // The inner combineLatest picks the branded or plain base URL from shouldUseRcuBrandedUrl,
        // and the outer rxkotlin combineLatest pairs it with the access token; only the first pair
        // is used.
        return Observables.combineLatest(
                gateway.accessToken,
                Observable.combineLatest(
                        gateway.rcuBaseUrl,
                        gateway.rcuBrandBaseUrl,
                        BiFunction { rcuBaseUrl: String, rcuBrandBaseUrl: String ->
                            if (shouldUseRcuBrandedUrl) {
                                rcuBrandBaseUrl
                            } else {
                                rcuBaseUrl
                            }
                        })
        )
                .firstOrError()
                .flatMapMaybe {
                    val accessToken = it.first
                    val baseUrl = it.second
                    when {
                        // isNetworkUrl accepts http and https URLs only.
                        URLUtil.isNetworkUrl(baseUrl) -> {
                            Maybe.just(
                                    buildKeepingConnectionUri(
                                            accessToken = accessToken,
                                            baseUrl = baseUrl,
                                            redirectUrl = url
                                    ).toString()
                            )
                        }
                        // An empty base URL, the same value as
                        // UserGateway.EMPTY_RCU_BRAND_BASE_URL, completes without a value instead
                        // of failing.
                        baseUrl == "" -> {
                            Maybe.empty()
                        }
                        else -> {
                            // Any other non-network base URL fails the Maybe with
                            // IllegalArgumentException.
                            Maybe.error(IllegalArgumentException("The rcu base url retrieved is invalid"))
                        }
                    }
                }
    }

    private fun buildKeepingConnectionUri(
            accessToken: String,
            baseUrl: String,
            redirectUrl: String
    ): Uri {
        // Appends the createCookie path segment to the base URL and adds sid and redirectURL query
        // parameters, which Uri.Builder encodes, so a redirect URL containing & or ? stays inside
        // its parameter.
        return Uri
                .parse(baseUrl)
                .buildUpon()
                .appendPath("createCookie")
                .appendQueryParameter("sid", accessToken)
                .appendQueryParameter("redirectURL", redirectUrl)
                .build()
    }

    // endregion
}
