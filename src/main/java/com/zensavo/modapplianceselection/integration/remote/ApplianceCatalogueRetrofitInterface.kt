/*
 * Two GET endpoints of the content platform, both narrowed by the lang and market query
 * parameters. Retrofit generates the implementation, and each Single emits the decoded list or the
 * call's error.
 */
package com.zensavo.modapplianceselection.integration.remote

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The content platform's catalogue of appliances and kitchenware.
 */
internal interface ApplianceCatalogueRetrofitInterface {

    /**
     * The leading slash makes this path absolute from the host, replacing any path the base URL
     * has.
     */
    @GET("/common-api/v3/appliances")
    fun getAppliances(
        @Query("lang") lang: String,
        @Query("market") market: String
    ): Single<List<Appliance>>

    /**
     * The applianceGroup parameter narrows the kitchenware list to one appliance group.
     */
    @GET("/common-api/v3/kitchenware")
    fun getKitchenware(
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("applianceGroup") applianceGroupId: String
    ): Single<List<Kitchenware>>
}
