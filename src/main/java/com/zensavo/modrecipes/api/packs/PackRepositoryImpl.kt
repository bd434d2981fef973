/*
 * Forwards pack list and pack binary requests unchanged to the remote data source, so the
 * repository adds no caching, mapping or error handling of its own.
 */
package com.zensavo.modrecipes.api.packs

import com.zensavo.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.modrecipes.api.beans.search.body.RecipesPacksBody
import com.zensavo.modrecipes.api.packs.remote.PackRemoteDataSource
import io.reactivex.Single

class PackRepositoryImpl(private val remoteDataSource: PackRemoteDataSource) : PackRepository {
    override fun getPacks(domain: String): Single<RecipesPacksBody> {
        return remoteDataSource.getPacks(domain)
    }

    override fun getPackBinaries(packId: String): Single<List<RecipesPackBinary>> {
        return remoteDataSource.getPackBinaries(packId)
    }
}
