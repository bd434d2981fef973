package com.zensavo.modrecipes.ui.analytics.events.search

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * A recipes search: its keywords, its filters (JSON), its query id, the recipes it showed first
 * and the context it was made in.
 */
class RecipeSearchEvent : GSEventImpl("SEARCH", "DATATRACKING_SEBANALYTICS") {

    var keywords: String by parameters
    var includedFilters: String by parameters
    var excludedFilters: String by parameters
    var profileBasedFilters: String by parameters
    var queryId: String by parameters
    var exposedRecipes: List<String> by parameters
    var context: String by parameters
}
