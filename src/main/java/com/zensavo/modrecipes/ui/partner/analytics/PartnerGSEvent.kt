/*
 * Builds a GSEventImpl from an event type and copies the given parameters into its inherited
 * parameters map.
 */
package com.zensavo.modrecipes.ui.partner.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

class PartnerGSEvent(
    type: String,
    paramsMap: Map<String, Any> = emptyMap()
) : GSEventImpl(
    type,
    "DATATRACKING_SEBANALYTICS"
) {

    init {
        parameters.putAll(paramsMap)
    }
}
