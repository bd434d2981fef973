package com.zensavo.moduser.api.user

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * An error of the user module for the crash reports; [exception] is its "exception" parameter.
 */
class UserErrorEvent(val exception: Throwable) : GSEventImpl(
    "USER_ERROR",
    "CRASHLYTICS"
) {
    init {
        parameters["exception"] = exception
    }
}
