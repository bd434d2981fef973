package com.zensavo.cookeat.search.v2.home.analytics

import com.zensavo.modeventcollector.events.GSEvent

/**
 * A custom analytics event of the app's screens: its type and its parameters, for the analytics
 * destination.
 */
class SearchHomeV2GSEvent(override val type: String, params: Map<String, Any>) : GSEvent {
    override val destination: String = "ANALYTICS"
    override val parameters: MutableMap<String, Any> = params.toMutableMap()
}
