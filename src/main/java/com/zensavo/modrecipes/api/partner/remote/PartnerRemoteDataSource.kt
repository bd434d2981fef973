package com.zensavo.modrecipes.api.partner.remote

import com.zensavo.modrecipes.api.partner.model.dcpmodel.DcpPartner

import io.reactivex.Single

/**
 * interface definition for a remote / persistence retrieving datasource.
 */
interface PartnerRemoteDataSource {

    /**
     * Return an object describing the input Partner.
     *
     * @param partnerId string describing a partner Id.
     * @return object describing the input partner.
     */
    fun getPartner(partnerId: String): Single<DcpPartner>
}
