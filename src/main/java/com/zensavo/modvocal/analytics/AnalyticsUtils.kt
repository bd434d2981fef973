package com.zensavo.modvocal.analytics

import java.util.UUID

object AnalyticsUtils {

    /**
     * An event of the voice listening session [sessionUUID] (empty id without one).
     */
    @JvmStatic
    fun createVocalGenericEvent(sessionUUID: UUID?): VocalEvent =
        VocalEvent().apply { sessionId = sessionUUID?.toString() ?: "" }
}
