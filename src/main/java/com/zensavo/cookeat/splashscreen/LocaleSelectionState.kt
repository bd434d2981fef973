package com.zensavo.cookeat.splashscreen

enum class LocaleSelectionState {
    /** The locale is configured. */
    SELECTED,

    /** No localization matches the device: the user has to choose. */
    NOT_AVAILABLE
}
