package com.zensavo.cookeat.utils

import android.content.Context

/**
 * The app's own values kept in its shared preferences.
 */
class SharedPreferencesManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The push token last sent to the push service; null before the first.
     */
    var lastSentPushToken: String?
        get() = preferences.getString(KEY_LAST_SENT_PUSH_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_LAST_SENT_PUSH_TOKEN, value).apply()

    private companion object {
        const val PREFERENCES_NAME = "cookeat_preferences"
        const val KEY_LAST_SENT_PUSH_TOKEN = "last_sent_push_token"
    }
}
