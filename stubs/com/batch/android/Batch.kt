// Stands in for the push SDK's entry point (com.batch.android, not served): the installation's
// push token; the attributes of its user are not sent to any push server.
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
        @JvmStatic
        fun editor(): BatchUserDataEditor = BatchUserDataEditor()
    }
}

/**
 * Changes of the installation's user attributes, applied by [save] (on the push server, which
 * this host lacks: nothing is kept).
 */
class BatchUserDataEditor internal constructor() {

    fun setAttribute(key: String, value: String): BatchUserDataEditor = this

    fun setAttribute(key: String, value: Boolean): BatchUserDataEditor = this

    fun save() {
    }
}
