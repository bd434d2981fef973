package com.zensavo.cookeat.pack.api

import com.zensavo.cookeat.pack.model.shared.Pack
import io.reactivex.Single

/**
 * The packs the user can get.
 */
interface PackRepository {

    /**
     * The published packs of [domains] (the app's own domain when empty), by title.
     */
    fun getPackList(domains: Set<String>): Single<List<Pack>>
}
