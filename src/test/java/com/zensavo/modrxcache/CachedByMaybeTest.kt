/*
 * Checks cachedByMaybe with plain maps as the local store and as its record of update times. The
 * CacheSystem keeps one last-update time per key and ignores the store key. The remote is wrapped
 * so that each subscription is counted. Entries go stale after an hour and expire after a day.
 * cached() backdates an entry against the real clock, so each test places its entry by age alone.
 */
package com.zensavo.modrxcache

import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedByMaybe
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

/**
 * The cache rules: fresh entries are served without the remote, stale ones are refreshed (and
 * served when the remote fails), expired ones are not served at all.
 */
class CachedByMaybeTest {

    /**
     * One hour in milliseconds; the refresh and validity durations are counted from it.
     */
    private val hour = 3_600_000L
    private val entries = mutableMapOf<Long, String>()
    private val lastUpdates = mutableMapOf<Long, Long>()
    private var remoteCalls = 0

    private val cacheSystem = object : CacheSystem {
        override fun getLastUpdate(storeKey: String, key: Long): Maybe<Long> =
            lastUpdates[key]?.let { Maybe.just(it) } ?: Maybe.empty()

        override fun setLastUpdate(storeKey: String, key: Long, timeMs: Long): Completable =
            Completable.fromAction { lastUpdates[key] = timeMs }

        override fun invalidateCache(storeKey: String): Completable = Completable.fromAction { lastUpdates.clear() }
    }

    /**
     * defer makes the counter rise only when cachedByMaybe actually subscribes to the remote, not
     * when get builds the chain. That is what lets the fresh-entry test expect zero calls.
     */
    private fun remote(result: Single<String>): Single<String> = Single.defer {
        remoteCalls++
        result
    }

    private fun get(remote: Single<String>): Single<String> = remote(remote).cachedByMaybe(
        "store",
        1L,
        { key -> entries[key]?.let { Maybe.just(it) } ?: Maybe.empty() },
        { key, value -> Completable.fromAction { entries[key] = value } },
        refreshDurationMs = hour,
        validityDurationMs = 24 * hour,
        cacheSystem = cacheSystem
    )

    /**
     * The entry's age is set relative to now. With a refresh after 1 h and validity of 24 h, ages
     * of 30 minutes, 2 h and 25 h fall in the fresh, stale and expired cases.
     */
    private fun cached(value: String, ageMs: Long) {
        entries[1L] = value
        lastUpdates[1L] = System.currentTimeMillis() - ageMs
    }

    @Test
    fun withoutAnEntryTheRemoteAnswersAndIsSaved() {
        assertEquals("remote", get(Single.just("remote")).blockingGet())
        assertEquals("remote", entries[1L])
        assertEquals(1, remoteCalls)
    }

    @Test
    fun aFreshEntryIsServedWithoutTheRemote() {
        cached("cached", ageMs = hour / 2)
        assertEquals("cached", get(Single.just("remote")).blockingGet())
        assertEquals(0, remoteCalls)
    }

    @Test
    fun aStaleEntryIsRefreshedAndServedWhenTheRemoteFails() {
        cached("cached", ageMs = 2 * hour)
        assertEquals("remote", get(Single.just("remote")).blockingGet())
        assertEquals("remote", entries[1L])

        // The entry is seeded again, because the refresh just above saved "remote" over it.
        cached("cached", ageMs = 2 * hour)
        assertEquals("cached", get(Single.error(IOException())).blockingGet())
    }

    @Test(expected = IOException::class)
    fun anExpiredEntryIsNotServedWhenTheRemoteFails() {
        cached("cached", ageMs = 25 * hour)
        // blockingGet wraps a checked exception such as IOException in a RuntimeException.
        // Rethrowing the cause lets the expected IOException match.
        try {
            get(Single.error(IOException())).blockingGet()
        } catch (e: RuntimeException) {
            throw e.cause ?: e
        }
    }
}
