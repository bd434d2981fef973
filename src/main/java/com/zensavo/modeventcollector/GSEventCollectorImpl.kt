package com.zensavo.modeventcollector

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import timber.log.Timber

/**
 * Writes each event to the log; no analytics service is connected to this build.
 */
class GSEventCollectorImpl : GSEventCollector {

    override fun collectEvent(event: GSEvent) {
        Timber.i("event %s -> %s %s", event.type, event.destination, event.parameters)
    }

    override fun collectPageLoad(event: GSPageLoadEvent) {
        Timber.i("page load %s (%s) %s %s", event.elementType, event.sectionLabel, event.elementId, event.elementLabel)
    }
}
