package com.zensavo.modrecipes.ui.core

/**
 * What a screen shows of its data: loading, the data, or the error that stopped it.
 */
sealed class UiState<T> {
    class Loading<T> : UiState<T>()
    class Success<T>(val data: T) : UiState<T>()
    class Error<T>(val exception: Throwable) : UiState<T>()
}
