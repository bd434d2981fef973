package com.zensavo.modcore.service.core.locale

import com.orhanobut.hawk.Hawk

/**
 * The language and market the app runs in, kept across launches. Empty until configured.
 */
class GSLocaleService {

    private var configuration: GSLocaleConfiguration? = if (Hawk.isBuilt()) {
        Hawk.get<GSLocaleConfiguration?>(KEY_LOCALE_CONFIGURATION, null)
    } else {
        null
    }

    val isConfigured: Boolean
        get() = configuration != null

    val lang: String
        get() = configuration?.lang.orEmpty()

    val market: String
        get() = configuration?.market.orEmpty()

    fun configure(localeConfiguration: GSLocaleConfiguration) {
        configuration = localeConfiguration
        Hawk.put(KEY_LOCALE_CONFIGURATION, localeConfiguration)
    }

    private companion object {
        const val KEY_LOCALE_CONFIGURATION = "GSLocaleService.configuration"
    }
}
