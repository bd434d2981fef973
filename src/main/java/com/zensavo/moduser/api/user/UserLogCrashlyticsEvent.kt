package com.zensavo.moduser.api.user

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * A log line for the crash reports, made of [customAttributes].
 */
class UserLogCrashlyticsEvent(customAttributes: Map<String, String>) : GSEventImpl(
    "USER_LOG",
    "CRASHLYTICS"
) {
    init {
        parameters.putAll(customAttributes)
    }
}
