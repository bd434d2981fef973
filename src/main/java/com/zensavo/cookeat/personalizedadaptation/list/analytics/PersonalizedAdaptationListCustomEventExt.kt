package com.zensavo.cookeat.personalizedadaptation.list.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Builds a new event on every call, with the event's params.
 */
fun PersonalizedAdaptationListCustomEvent.toCustomEvent(): GSEvent =
    GSEventImpl(type, "DATATRACKING_SEBANALYTICS").apply { parameters.putAll(params) }
