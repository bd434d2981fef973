package com.zensavo.modeventcollector.events

/**
 * A screen shown to the user: its page type and its page name.
 */
open class GSPageLoadEvent(val pageType: String, val pageName: String)
