/*
 * Declares a one-shot fetch of express search themes.
 */
package com.zensavo.modrecipes.api.searchexpress.remote

import com.zensavo.modrecipes.api.searchexpress.model.dcp.DcpExpressSearch
import io.reactivex.Single

interface ExpressSearchRemoteDataSource {

    fun getThemes(): Single<DcpExpressSearch>
}
