package com.zensavo.modrecipes.api.packs

import com.zensavo.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.modrecipes.api.beans.search.body.RecipesPacksBody
import io.reactivex.Single

/**
 * The packs (paid recipe collections) of the content platform.
 */
interface PackRepository {

    /**
     * The published packs of [domain], in the user's language and market.
     */
    fun getPacks(domain: String): Single<RecipesPacksBody>

    /**
     * The binaries of the pack [packId].
     */
    fun getPackBinaries(packId: String): Single<List<RecipesPackBinary>>
}
