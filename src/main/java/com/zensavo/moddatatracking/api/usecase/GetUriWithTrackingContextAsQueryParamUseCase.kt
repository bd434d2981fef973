package com.zensavo.moddatatracking.api.usecase

import android.net.Uri

/**
 * [uri] with the app's tracking context added as query parameters.
 */
interface GetUriWithTrackingContextAsQueryParamUseCase {
    operator fun invoke(uri: Uri): Uri
}
