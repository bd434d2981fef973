// Stands in for Firebase Analytics (com.google.firebase.analytics, not among the served
// libraries): the user properties, kept in memory; no event or property is sent.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {

    private val userProperties = LinkedHashMap<String, String?>()

    fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) { userProperties[name] = value }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
