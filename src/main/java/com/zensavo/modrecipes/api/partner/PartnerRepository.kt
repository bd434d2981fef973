package com.zensavo.modrecipes.api.partner

import com.zensavo.modrecipes.api.partner.model.sharedmodel.Partner
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface to interact with the partner repository.
 */
interface PartnerRepository {
    /**
     * Fetch the partner thanks to its partner ID.
     *
     * @param partnerId The partner ID.
     * @return Return a [Single] observable of [Partner] object.
     */
    fun getPartner(partnerId: String): Single<Partner>

    /**
     * Invalidates the partner(s) local cache.
     */
    fun invalidateCache(): Completable
}
