package com.zensavo.modeventcollector

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * Receives the app's analytics events and page loads.
 */
interface GSEventCollector {

    fun collectEvent(event: GSEvent)

    fun collectPageLoad(event: GSPageLoadEvent)
}
