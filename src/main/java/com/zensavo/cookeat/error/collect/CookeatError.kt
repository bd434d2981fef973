package com.zensavo.cookeat.error.collect

/**
 * An error worth reporting, with the step it happened in.
 */
sealed class CookeatError(val throwable: Throwable) {

    sealed class StartUpErrorElement(throwable: Throwable) : CookeatError(throwable) {
        class CookiesValidationError(throwable: Throwable) : StartUpErrorElement(throwable)
        class LanguageSelectionError(throwable: Throwable) : StartUpErrorElement(throwable)
    }
}
