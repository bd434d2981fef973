package com.zensavo.modrecipes.api.usecase

import io.reactivex.Single

/**
 * The address that opens [url] on the web with the signed-in user kept signed in there, with the
 * app's tracking context added.
 */
interface GetKeepConnectionAndTrackUrlUseCase {
    operator fun invoke(url: String, shouldUseRcuBrandedUrl: Boolean): Single<String>
}
