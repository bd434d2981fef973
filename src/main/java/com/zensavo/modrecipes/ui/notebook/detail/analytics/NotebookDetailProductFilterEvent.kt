/*
 * Builds a button-touch analytics event for selecting or unselecting a notebook detail filter. The
 * init block picks one of two action prefixes from the flag and appends the domain name, storing
 * the result under the action parameter.
 */
package com.zensavo.modrecipes.ui.notebook.detail.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/****************************************
 * Description :
 *  Event sent when selecting/unselecting the notebook detail filter
 ****************************************/
class NotebookDetailProductFilterEvent(isSelection: Boolean, domainName: String) :
    GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {

    init {
        val actionValue: String
        actionValue = if (isSelection) {
            SELECT_PRODUCT_FILTER_ACTION_VALUE
        } else {
            UNSELECT_PRODUCT_FILTER_ACTION_VALUE
        }

        // Both prefixes already end with an underscore, so isSelection = true with domainName
        // "fruits" gives "notebook_recipe_filter_select__fruits".
        parameters[ACTION_FIELD_NAME] = "${actionValue}_$domainName"
    }
}
