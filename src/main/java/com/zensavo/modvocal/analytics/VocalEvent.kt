package com.zensavo.modvocal.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * An event of a voice listening session: its state and the command heard.
 */
class VocalEvent : GSEventImpl("VOCAL", "DATATRACKING_SEBANALYTICS") {
    var sessionId: String by parameters
    var state: String by parameters
    var command: String by parameters
}
