package com.zensavo.cookeat.appliance.remote

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The appliances of the signed-in user's profile on the content platform.
 */
internal interface RetrofitProfileAppliancesInterface {

    @GET("/common-api/v3/user/appliances")
    fun getProfileAppliances(@Header("Authorization") authorization: String): Single<List<DcpProfileAppliance>>

    @POST("/common-api/v3/user/appliances")
    fun addProfileAppliance(@Header("Authorization") authorization: String, @Body appliance: DcpProfileAppliance): Completable
}

/**
 * An appliance of the profile: its reference in the catalogue.
 */
internal data class DcpProfileAppliance(
    @SerializedName("applianceId")
    val applianceId: String
)
