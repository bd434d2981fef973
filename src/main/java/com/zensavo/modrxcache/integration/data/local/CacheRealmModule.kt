/*
 * Limits the library's Realm schema to the cache entry class.
 */
package com.zensavo.modrxcache.integration.data.local

import io.realm.annotations.RealmModule

@RealmModule(library = true, classes = [CacheEntryRealm::class])
class CacheRealmModule
