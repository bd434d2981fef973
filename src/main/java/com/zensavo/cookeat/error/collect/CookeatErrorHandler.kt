package com.zensavo.cookeat.error.collect

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Reports collected errors to the log and to Crashlytics.
 */
class CookeatErrorHandler {

    fun collect(error: CookeatError) {
        Timber.e(error.throwable, "%s", error.javaClass.simpleName)
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
    }
}
