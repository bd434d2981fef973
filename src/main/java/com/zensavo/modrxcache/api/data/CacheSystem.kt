package com.zensavo.modrxcache.api.data

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Remembers when each cached entry was saved: an entry is a key in a store.
 */
interface CacheSystem {

    /**
     * When the entry was last saved (epoch milliseconds); empty when it never was or was
     * invalidated.
     */
    fun getLastUpdate(storeKey: String, key: Long): Maybe<Long>

    fun setLastUpdate(storeKey: String, key: Long, timeMs: Long): Completable

    /**
     * Forgets every entry of the store.
     */
    fun invalidateCache(storeKey: String): Completable
}
