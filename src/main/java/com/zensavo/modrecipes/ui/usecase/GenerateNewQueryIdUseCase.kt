/*
 * Contract that starts a new search query id and returns nothing.
 */
package com.zensavo.modrecipes.ui.usecase

interface GenerateNewQueryIdUseCase {
    fun invoke()
}
