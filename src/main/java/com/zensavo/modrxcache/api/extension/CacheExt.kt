package com.zensavo.modrxcache.api.extension

import com.zensavo.modrxcache.api.data.CacheSystem
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Serves this remote value through a local cache. An entry saved less than [refreshDurationMs]
 * ago is served without asking the remote; an older one is refreshed from the remote, and served
 * as it is when the remote fails, until it is [validityDurationMs] old; past that, or without an
 * entry, only the remote answers. Each remote value is saved with [cacheSaver].
 */
fun <T : Any> Single<T>.cachedByMaybe(
    storeKey: String,
    key: Long,
    cacheFetcher: (Long) -> Maybe<T>,
    cacheSaver: (Long, T) -> Completable,
    refreshDurationMs: Long,
    validityDurationMs: Long,
    cacheSystem: CacheSystem
): Single<T> {
    val remote = this
    val remoteAndSave = remote.flatMap { value ->
        cacheSaver(key, value)
            .andThen(cacheSystem.setLastUpdate(storeKey, key, System.currentTimeMillis()))
            .toSingleDefault(value)
    }
    return cacheSystem.getLastUpdate(storeKey, key)
        .flatMap { lastUpdate -> cacheFetcher(key).map { value -> lastUpdate to value } }
        .flatMapSingleElement { (lastUpdate, cached) ->
            val age = System.currentTimeMillis() - lastUpdate
            when {
                age < refreshDurationMs -> Single.just(cached)
                age < validityDurationMs -> remoteAndSave.onErrorReturnItem(cached)
                else -> remoteAndSave
            }
        }
        .switchIfEmpty(remoteAndSave)
}

/**
 * [cachedByMaybe] for a value kept as one entry of [storeKey]: [cacheFetcher] fails when nothing
 * is kept, and the remote answers then.
 */
fun <T : Any> Single<T>.cachedBySingle(
    storeKey: String,
    refreshPeriodInMs: Long,
    invalidatePeriodInMs: Long,
    cacheFetcher: () -> Single<T>,
    cacheSaver: (T) -> Completable,
    cacheSystem: CacheSystem
): Single<T> = cachedByMaybe(
    storeKey = storeKey,
    key = SINGLE_ENTRY_KEY,
    cacheFetcher = { cacheFetcher().toMaybe().onErrorComplete() },
    cacheSaver = { _, value -> cacheSaver(value) },
    refreshDurationMs = refreshPeriodInMs,
    validityDurationMs = invalidatePeriodInMs,
    cacheSystem = cacheSystem
)

private const val SINGLE_ENTRY_KEY = 0L
