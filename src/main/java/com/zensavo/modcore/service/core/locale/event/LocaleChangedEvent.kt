package com.zensavo.modcore.service.core.locale.event

import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration

/**
 * The language and market the app runs in from now on.
 */
data class LocaleChangedEvent(val configuration: GSLocaleConfiguration)
