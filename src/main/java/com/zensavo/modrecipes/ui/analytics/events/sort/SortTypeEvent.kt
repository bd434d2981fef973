package com.zensavo.modrecipes.ui.analytics.events.sort

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The user chose the sort [sortType] (its name) for a recipes list.
 */
class SortTypeEvent(sortType: String) : GSEventImpl("SORT", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["sort_type"] = sortType
    }
}
