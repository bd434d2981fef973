/*
 * Tell whether a failure is a Retrofit HttpException with status 404 or 409; any other throwable
 * gives false.
 */
package com.zensavo.moduser.api.user.repository.datasource.remote

import retrofit2.HttpException
import java.net.HttpURLConnection

internal fun Throwable.isHttpStatusCodeNotFound(): Boolean = (this as? HttpException)?.code() == HttpURLConnection.HTTP_NOT_FOUND

internal fun Throwable.isHttpStatusCodeConflict(): Boolean = (this as? HttpException)?.code() == HttpURLConnection.HTTP_CONFLICT
