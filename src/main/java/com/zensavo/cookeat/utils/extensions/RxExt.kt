package com.zensavo.cookeat.utils.extensions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

private const val DEFAULT_THROTTLE_MS = 500L

/**
 * One upstream subscription shared by every observer, whose items following an accepted one by
 * less than half a second are dropped (as [setOnClickListenerWithThrottle] does for clicks).
 */
fun <T> Observable<T>.shareAndDefaultThrottle(): Observable<T> =
    share().throttleFirst(DEFAULT_THROTTLE_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
