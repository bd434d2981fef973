/*
 * Declares four HTTP calls on the meal-planning resource: listing by date range, creating, and
 * updating or deleting by id. Only listing and creating send a language and a market. Update and
 * delete name the meal by its id in the path.
 */
package com.zensavo.cookeat.mealplanning.repository.remote

import com.zensavo.cookeat.mealplanning.repository.remote.model.DcpMealPlanning
import com.zensavo.cookeat.mealplanning.repository.remote.model.DcpMealPlanningBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's meal plan on the content platform. The authorization header carries the user's
 * token when signed in.
 */
internal interface RetrofitMealPlanningInterface {

    /**
     * startDate and endDate are inclusive yyyy-MM-dd days, as the repository passes them.
     */
    @GET("/common-api/v3/mealplanning/")
    fun getMealPlannings(
        @Header("Authorization") authorization: String?,
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Single<List<DcpMealPlanning>>

    @POST("/common-api/v3/mealplanning/")
    fun addMealPlanning(
        @Header("Authorization") authorization: String?,
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Body body: DcpMealPlanningBody
    ): Single<DcpMealPlanning>

    /**
     * Returns the updated record, which the repository discards.
     */
    @PUT("/common-api/v3/mealplanning/{id}/")
    fun updateMealPlanning(
        @Header("Authorization") authorization: String?,
        @Path("id") mealPlanningId: String,
        @Body body: DcpMealPlanningBody
    ): Single<DcpMealPlanning>

    /**
     * No body comes back, hence Completable.
     */
    @DELETE("/common-api/v3/mealplanning/{id}/")
    fun deleteMealPlanning(
        @Header("Authorization") authorization: String?,
        @Path("id") mealPlanningId: String
    ): Completable
}
