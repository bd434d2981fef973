/*
 * Parses the URL string into a Uri, passes it to the data tracking use case to add the tracking
 * context as a query parameter, then converts the result back to a string.
 */
package com.zensavo.cookeat.recipes.usecase

import android.net.Uri

import com.zensavo.moddatatracking.api.usecase.GetUriWithTrackingContextAsQueryParamUseCase
import com.zensavo.modrecipes.api.usecase.GetTrackedUrlUseCase

class GetTrackedUrlUseCaseImpl(
    private val getUriWithTrackingContextAsQueryParam: GetUriWithTrackingContextAsQueryParamUseCase
) : GetTrackedUrlUseCase {

    override fun invoke(url: String): String =
        getUriWithTrackingContextAsQueryParam(Uri.parse(url)).toString()
}
