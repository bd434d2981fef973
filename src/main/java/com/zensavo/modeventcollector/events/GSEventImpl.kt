/*
 * Each instance gets its own empty parameter map, filled after construction.
 */
package com.zensavo.modeventcollector.events

open class GSEventImpl(
    override val type: String,
    override val destination: String
) : GSEvent {
    override val parameters: MutableMap<String, Any> = mutableMapOf()
}
