package com.zensavo.modrecipes.api.partner.remote.retrofit

import com.zensavo.modrecipes.api.partner.model.dcpmodel.DcpPartner
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the Partner API.
 */
internal interface RetrofitPartnerInterface {

    /**
     * Get Partner data.
     *
     * @param partnerId the partner id
     * @param lang the language id
     * @param market the market id
     * @return the partner model
     */
    @GET("/common-api/v3/partner/{idPartner}/?format=mobile")
    fun getPartner(@Path("idPartner") partnerId: String, @Query("lang") lang: String,
                   @Query("market") market: String): Single<DcpPartner>
}
