package com.zensavo.modrxcache.integration.data.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * When an entry of a store was last saved.
 */
open class CacheEntryRealm : RealmObject() {

    @PrimaryKey
    var id: String = ""

    var storeKey: String = ""

    var lastUpdate: Long = 0L
}
