package com.zensavo.modrecipes.api.packs.remote

import com.zensavo.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.modrecipes.api.beans.search.body.RecipesPacksBody
import io.reactivex.Single

/**
 * The packs as the content platform serves them.
 */
interface PackRemoteDataSource {
    fun getPacks(domain: String): Single<RecipesPacksBody>
    fun getPackBinaries(packId: String): Single<List<RecipesPackBinary>>
}
