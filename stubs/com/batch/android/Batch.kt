// Stands in for the push SDK's entry point (com.batch.android, not served): the installation's
// push token and the attributes of its user, kept in memory; nothing is sent to a push server.
package com.batch.android

import java.util.UUID

object Batch {

    object Push {
        private val token: String = UUID.randomUUID().toString()

        /**
         * The token the push service knows this installation by.
         */
        @JvmStatic
        fun getLastKnownPushToken(): String? = token
    }

    object User {
        internal val attributes: MutableMap<String, Any> = LinkedHashMap()

        @JvmStatic
        fun editor(): BatchUserDataEditor = BatchUserDataEditor()
    }
}

/**
 * Changes of the installation's user attributes, applied by [save].
 */
class BatchUserDataEditor internal constructor() {

    private val changes = LinkedHashMap<String, Any>()

    fun setAttribute(key: String, value: String): BatchUserDataEditor = apply { changes[key] = value }

    fun setAttribute(key: String, value: Boolean): BatchUserDataEditor = apply { changes[key] = value }

    fun save() {
        synchronized(Batch.User.attributes) { Batch.User.attributes.putAll(changes) }
    }
}
