package com.zensavo.modrecipes.api.searchhistory.model.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored search entry, one per search text; the search body is kept as JSON.
 */
open class SearchHistoryRealm : RealmObject() {
    @PrimaryKey
    var query: String = ""
    var recipesSearchBody: String? = null
    var date: Long = 0
}
