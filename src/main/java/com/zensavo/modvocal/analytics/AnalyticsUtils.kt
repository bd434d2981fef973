package com.zensavo.modvocal.analytics

import java.util.UUID

object AnalyticsUtils {

    /**
     * An event of the voice listening session [sessionUUID] (empty id without one).
     */
    @JvmStatic
    fun createVocalGenericEvent(sessionUUID: UUID?): VocalEvent =
        VocalEvent().apply { sessionId = sessionUUID?.toString() ?: "" }

    /**
     * The session [sessionUUID] stopped: nothing was said before the listening time ran out.
     */
    @JvmStatic
    fun createVocalStopTimeoutEvent(sessionUUID: UUID?): VocalEvent =
        createVocalGenericEvent(sessionUUID).apply { state = "stop_timeout" }

    /**
     * The session [sessionUUID] stopped: the user closed it.
     */
    @JvmStatic
    fun createVocalStopUserEvent(sessionUUID: UUID?): VocalEvent =
        createVocalGenericEvent(sessionUUID).apply { state = "stop_user" }
}
