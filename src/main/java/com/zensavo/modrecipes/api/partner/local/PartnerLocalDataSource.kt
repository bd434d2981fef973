package com.zensavo.modrecipes.api.partner.local

import com.zensavo.modrecipes.api.partner.model.dcpmodel.DcpPartner
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The partners kept on the phone, each under its cache key.
 */
interface PartnerLocalDataSource {

    fun getPartner(key: Long): Maybe<DcpPartner>

    fun savePartner(key: Long, partner: DcpPartner): Completable

    fun deleteAll(): Completable
}
