/*
 * Extends the collector's page-load event with a search query id and a search position, defaulting
 * to an empty string and -1 when not given. Both are open so subclasses can override them.
 */
package com.zensavo.modrecipes.ui.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * Base class for all Pageload analytics events in the module
 * Adds queryId parameter
 */
open class CookeatPageLoad(
    sectionLabel: String,
    elementType: String,
    elementId: String = "",
    elementLabel: String = "",
    open val queryId: String = "",
    open val recipeSearchPosition: Int = -1
) : GSPageLoadEvent(
    sectionLabel, elementType, elementId, elementLabel
) {
    /**
     * The text keeps the GSPageLoadEvent label but appends queryId and recipeSearchPosition after
     * the base fields.
     */
    override fun toString(): String {
        return "GSPageLoadEvent{" +
                "sectionLabel='" + sectionLabel + '\''.toString() +
                ", elementType='" + elementType + '\''.toString() +
                ", elementId='" + elementId + '\''.toString() +
                ", elementLabel='" + elementLabel + '\''.toString() +
                ", queryId='" + queryId + '\''.toString() +
                ", recipeSearchPosition='" + recipeSearchPosition + '\''.toString() +
                '}'.toString()
    }
}
