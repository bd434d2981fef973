package com.zensavo.modrecipes.api.searchhistory.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored search: its text (the key: a search made again replaces the older one), its search
 * body as JSON and its date in milliseconds.
 */
open class SearchHistoryRealm(
    @PrimaryKey
    var query: String = "",
    var searchBodyJson: String = "",
    var date: Long = 0
) : RealmObject()
