/*
 * Serves partners through a cache layer that pairs a local data source with remote fetches, then
 * maps the stored network model to the shared model. Reads go through the cachedByMaybe helper
 * with a per-partner key, and invalidation clears local storage before the cache system entry.
 */
package com.zensavo.modrecipes.api.partner

import com.zensavo.modrecipes.api.partner.local.PartnerLocalDataSource
import com.zensavo.modrecipes.api.partner.model.dcpmodel.DcpPartner
import com.zensavo.modrecipes.api.partner.model.mapper.toSharedModel
import com.zensavo.modrecipes.api.partner.model.sharedmodel.Partner
import com.zensavo.modrecipes.api.partner.remote.PartnerRemoteDataSource
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedByMaybe
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

const val PARTNER_SCHEMA_NAME = "MODRecipes_ProfilePartner"

const val PARTNER_STORE_KEY = "ProfilePartner"

/**
 * One day, which is 86,400,000 ms, is passed as the refresh duration; the validity duration below
 * is seven days, which is 604,800,000 ms.
 */
private val CACHE_REFRESH_DURATION_MS = TimeUnit.DAYS.toMillis(1)

private val CACHE_VALIDITY_DURATION_MS = TimeUnit.DAYS.toMillis(7)

/**
 * Partner repository implementation.
 *
 * @param localDataSource Local storage.
 * @param remoteDataSource To fetch remote data.
 * @param cacheSystem To implement caching.
 */
class PartnerRepositoryImpl(
    private val localDataSource: PartnerLocalDataSource,
    private val remoteDataSource: PartnerRemoteDataSource,
    private val cacheSystem: CacheSystem
) : PartnerRepository {
    override fun getPartner(partnerId: String): Single<Partner> {
        return getFromCache(partnerId).map { it.toSharedModel() }
    }

    override fun invalidateCache(): Completable {
        // andThen subscribes to the cache system invalidation only after deleteAll completes, so
        // an error from deleteAll means the cache system invalidation is never run.
        return localDataSource.deleteAll().andThen(cacheSystem.invalidateCache(PARTNER_STORE_KEY))
    }

    private fun getFromCache(partnerId: String): Single<DcpPartner> {
        val remoteObservable = remoteDataSource.getPartner(partnerId)
        // The key is the 32-bit String hash widened to Long, so the same partner ID always yields
        // the same key.
        val cacheKey = partnerId.hashCode().toLong()
        return remoteObservable.cachedByMaybe(
            PARTNER_STORE_KEY,
            cacheKey,
            localDataSource::getPartner,
            localDataSource::savePartner,
            CACHE_REFRESH_DURATION_MS,
            CACHE_VALIDITY_DURATION_MS,
            cacheSystem
        )
    }
}
