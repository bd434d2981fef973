package com.zensavo.modrecipes.api.usecase

import io.reactivex.Maybe

/**
 * The address that opens [url] on the web with the signed-in user kept signed in there (through
 * the identity server's brand address when [shouldUseRcuBrandedUrl]); empty when the app has no
 * such address.
 */
interface GetKeepingConnectionUrlUseCase {
    operator fun invoke(url: String, shouldUseRcuBrandedUrl: Boolean): Maybe<String>
}
