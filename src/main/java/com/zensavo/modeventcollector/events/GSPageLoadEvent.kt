package com.zensavo.modeventcollector.events

/**
 * A screen shown to the user: its section (page type) and its element type (page name), and the
 * element it shows when there is one (its id and label).
 */
open class GSPageLoadEvent @JvmOverloads constructor(
    val sectionLabel: String,
    val elementType: String,
    val elementId: String = "",
    val elementLabel: String = ""
)
