/*
 * Chooses a localization from the app configuration and reports it as a LocaleSelectionResult. The
 * work runs inside a Single, so nothing is read or configured until something subscribes.
 */
package com.zensavo.cookeat.splashscreen

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization
import com.zensavo.modcore.extension.toMarketFormat
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration
import com.zensavo.modcore.service.core.locale.GSLocaleService
import io.reactivex.Single
import java.util.Locale

/**
 * Chooses the locale without asking: the one already chosen, else the localization that matches
 * the device's language and country.
 */
class LocaleAutomaticSelector(
    private val localeService: GSLocaleService,
    private val appConfigurationApi: AppConfigurationApi
) {

    /**
     * Example: nothing configured, a de_DE device, and localizations en/GB and fr/FR. Nothing
     * matches and no entry shares the language, so the result is NOT_AVAILABLE with en/GB, the
     * first entry. An empty list makes first() throw, and the Single fails.
     */
    fun tryToSelectLocale(): Single<LocaleSelectionResult> = Single.fromCallable {
        val localizations = appConfigurationApi.getLocalizations()
        // This is an exact, case-sensitive match against the locale service's current language and
        // market, and it wins even when the device would match another localization.
        val configured = localizations.firstOrNull {
            it.lang == localeService.lang && it.country.toMarketFormat() == localeService.market
        }
        // Locale.getDefault() reflects any earlier Locale.setDefault in the process, such as the
        // one in the splash screen's updateLanguage.
        val device = Locale.getDefault()
        val matching = localizations.firstOrNull {
            it.lang.equals(device.language, ignoreCase = true) && it.country.equals(device.country, ignoreCase = true)
        }
        when {
            configured != null -> LocaleSelectionResult(LocaleSelectionState.SELECTED, configured)
            matching != null -> {
                localeService.configure(matching.toLocaleConfiguration())
                LocaleSelectionResult(LocaleSelectionState.SELECTED, matching)
            }
            else -> LocaleSelectionResult(
                LocaleSelectionState.NOT_AVAILABLE,
                localizations.firstOrNull { it.lang.equals(device.language, ignoreCase = true) } ?: localizations.first()
            )
        }
    }

    /**
     * Builds the service configuration from the language, the country in market format, and the
     * raw country.
     */
    private fun Localization.toLocaleConfiguration() = GSLocaleConfiguration(lang, country.toMarketFormat(), country)
}
