/*
 * Holds one configuration in memory, loaded from Hawk at construction and written back on each
 * configure. A BehaviorSubject replays the current value to late subscribers.
 */
package com.zensavo.modcore.service.core.locale

import com.orhanobut.hawk.Hawk
import com.zensavo.modcore.service.core.locale.event.LocaleChangedEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The language and market the app runs in, kept across launches. Empty until configured.
 */
class GSLocaleService {

    /**
     * Read only if Hawk is built. Otherwise the service starts unconfigured, even when a value is
     * stored.
     */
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

    /**
     * Declared after configuration so that this initializer sees the loaded value, which becomes
     * the first event.
     */
    private val changes: BehaviorSubject<LocaleChangedEvent> = BehaviorSubject.create<LocaleChangedEvent>().apply {
        configuration?.let { onNext(LocaleChangedEvent(it)) }
    }

    /**
     * Each call emits, even when it repeats the current configuration.
     */
    fun configure(localeConfiguration: GSLocaleConfiguration) {
        configuration = localeConfiguration
        Hawk.put(KEY_LOCALE_CONFIGURATION, localeConfiguration)
        changes.onNext(LocaleChangedEvent(localeConfiguration))
    }

    /**
     * The current language and market once configured, then each new one.
     */
    fun observeChanges(): Observable<LocaleChangedEvent> = changes

    private companion object {
        const val KEY_LOCALE_CONFIGURATION = "GSLocaleService.configuration"
    }
}
