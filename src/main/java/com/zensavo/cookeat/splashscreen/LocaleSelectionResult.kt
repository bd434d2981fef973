package com.zensavo.cookeat.splashscreen

import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization

/**
 * The outcome of the automatic locale selection, with the localization closest to the device's.
 */
data class LocaleSelectionResult(val state: LocaleSelectionState, val bestMatch: Localization)
