/*
 * Sets the connected flag as a user property on the given analytics instance.
 */
package com.zensavo.cookeat.firebase.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's user properties in the analytics.
 */
class FirebaseAnalyticsHelper(private val firebaseAnalytics: FirebaseAnalytics) {

    fun setUserConnected(isUserConnected: Boolean) {
        // Stored as the text "true" or "false", since user property values are strings.
        firebaseAnalytics.setUserProperty(PROPERTY_USER_CONNECTED, isUserConnected.toString())
    }

    private companion object {
        const val PROPERTY_USER_CONNECTED = "user_connected"
    }
}
