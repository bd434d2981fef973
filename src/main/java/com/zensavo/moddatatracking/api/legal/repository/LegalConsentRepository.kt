package com.zensavo.moddatatracking.api.legal.repository

import com.orhanobut.hawk.Hawk

/**
 * The user's answer to the cookies consent, kept across launches.
 */
class LegalConsentRepository {

    /**
     * True when accepted, false when refused, null when not answered yet.
     */
    fun getCookiesConsent(): Boolean? = Hawk.get<Boolean?>(KEY_COOKIES_CONSENT, null)

    fun saveCookiesConsent(accepted: Boolean) {
        Hawk.put(KEY_COOKIES_CONSENT, accepted)
    }

    private companion object {
        const val KEY_COOKIES_CONSENT = "LegalConsentRepository.cookiesConsent"
    }
}
