package com.zensavo.modrecipes.api.packs.remote

import com.zensavo.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.modrecipes.api.beans.search.body.PacksSearchBody
import com.zensavo.modrecipes.api.beans.search.body.RecipesPacksBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the Packs API.
 */
interface RetrofitPacksInterface {

    /**
     * Search packs.
     *
     * @param lang the language id
     * @param market the market id
     * @param body the filters and sort of the search
     * @return the packs found
     */
    @POST("/common-api/v3/search/packs")
    fun getPacks(@Query("lang") lang: String, @Query("market") market: String,
                 @Body body: PacksSearchBody): Single<RecipesPacksBody>

    /**
     * Get the binaries of a pack.
     *
     * @param packId the pack key
     */
    @GET("/common-api/v3/packs/{packId}/binaries")
    fun getPackBinaries(@Path("packId") packId: String): Single<List<RecipesPackBinary>>
}
