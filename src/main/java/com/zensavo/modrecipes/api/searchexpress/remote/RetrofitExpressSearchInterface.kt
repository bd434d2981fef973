/*
 * Declares the Retrofit endpoint that POSTs an express search body and returns the parsed themes
 * as a Single.
 */
package com.zensavo.modrecipes.api.searchexpress.remote

import com.zensavo.modrecipes.api.searchexpress.model.dcp.DcpExpressSearch
import com.zensavo.modrecipes.api.searchexpress.remote.model.ExpressSearchBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface RetrofitExpressSearchInterface {

    /**
     * The leading slash makes this path absolute, so it replaces any path segment in the
     * configured base URL.
     */
    @POST("/common-api/v3/searchExpress/themes")
    fun getThemes(@Body searchBody: ExpressSearchBody): Single<DcpExpressSearch>
}
