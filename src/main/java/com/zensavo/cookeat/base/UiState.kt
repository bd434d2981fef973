package com.zensavo.cookeat.base

/**
 * Where a screen's loading stands.
 */
sealed class UiState {
    object Loading : UiState()
    object Success : UiState()
    class Error(val throwable: Throwable) : UiState()
}
