/*
 * Maps errors from user-module network calls, so callers handle a refused session through one
 * exception type.
 */
package com.zensavo.moduser.api.error

import com.zensavo.moduser.api.exception.GSUserNotAuthenticatedException
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * A server's refusal of the session (HTTP 401) becomes GSUserNotAuthenticatedException; other
 * errors pass unchanged.
 */
internal fun <T> Single<T>.mapNetworkError(): Single<T> = onErrorResumeNext { error: Throwable -> Single.error(error.toUserError()) }

/**
 * Does the same for calls that have no result, and lets success pass through untouched.
 */
internal fun Completable.mapNetworkError(): Completable = onErrorResumeNext { error -> Completable.error(error.toUserError()) }

/**
 * Any other HTTP code, such as 403, or a non-HTTP error is returned as it is.
 */
private fun Throwable.toUserError(): Throwable =
    if (this is HttpException && code() == HttpURLConnection.HTTP_UNAUTHORIZED) GSUserNotAuthenticatedException() else this
