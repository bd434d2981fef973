/*
 * Keeps each entry's save time as one Realm row, with an id built from the store and key. Each
 * call opens its own Realm instance and closes it when done.
 */
package com.zensavo.modrxcache.integration.data.local

import com.zensavo.modrxcache.api.data.CacheSystem
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.where
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * A [CacheSystem] kept in its own Realm, named [name].
 */
class RealmCacheSystem(name: String) : CacheSystem {

    /**
     * Writes are allowed on the UI thread, so these completables can run on any thread.
     */
    private val configuration = RealmConfiguration.Builder()
        .name("$name.cache")
        .modules(CacheRealmModule())
        .allowWritesOnUiThread(true)
        .build()

    /**
     * A missing row gives null, which makes the Maybe complete empty.
     */
    override fun getLastUpdate(storeKey: String, key: Long): Maybe<Long> = Maybe.fromCallable {
        Realm.getInstance(configuration).use { realm ->
            realm.where<CacheEntryRealm>().equalTo("id", entryId(storeKey, key)).findFirst()?.lastUpdate
        }
    }

    override fun setLastUpdate(storeKey: String, key: Long, timeMs: Long): Completable = Completable.fromAction {
        Realm.getInstance(configuration).use { realm ->
            realm.executeTransaction {
                // This is an upsert by id, so saving again only replaces lastUpdate.
                it.copyToRealmOrUpdate(CacheEntryRealm().apply {
                    id = entryId(storeKey, key)
                    this.storeKey = storeKey
                    lastUpdate = timeMs
                })
            }
        }
    }

    override fun invalidateCache(storeKey: String): Completable = Completable.fromAction {
        Realm.getInstance(configuration).use { realm ->
            realm.executeTransaction { it.where<CacheEntryRealm>().equalTo("storeKey", storeKey).findAll().deleteAllFromRealm() }
        }
    }

    /**
     * Store "recipes" with key 42 gives "recipes#42". invalidateCache matches rows on the separate
     * storeKey field instead.
     */
    private fun entryId(storeKey: String, key: Long) = "$storeKey#$key"
}
