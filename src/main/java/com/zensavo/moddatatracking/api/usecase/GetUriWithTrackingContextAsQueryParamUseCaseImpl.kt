package com.zensavo.moddatatracking.api.usecase

import android.net.Uri
import com.zensavo.moddatatracking.api.legal.repository.LegalConsentRepository

/**
 * The tracking context tells the visited site that the visit comes from the app [source]; it is
 * added only when the user accepted the cookies, else [uri] is left as it is.
 */
class GetUriWithTrackingContextAsQueryParamUseCaseImpl(
    private val legalConsentRepository: LegalConsentRepository,
    private val source: String
) : GetUriWithTrackingContextAsQueryParamUseCase {

    override fun invoke(uri: Uri): Uri =
        if (legalConsentRepository.getCookiesConsent() == true) {
            uri.buildUpon()
                .appendQueryParameter(PARAM_SOURCE, source)
                .appendQueryParameter(PARAM_MEDIUM, MEDIUM_APP)
                .build()
        } else {
            uri
        }

    private companion object {
        const val PARAM_SOURCE = "utm_source"
        const val PARAM_MEDIUM = "utm_medium"
        const val MEDIUM_APP = "app"
    }
}
