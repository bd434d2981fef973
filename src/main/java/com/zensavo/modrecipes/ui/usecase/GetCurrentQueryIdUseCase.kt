/*
 * Contract that returns the current search query id; operator lets callers write useCase().
 */
package com.zensavo.modrecipes.ui.usecase

interface GetCurrentQueryIdUseCase {
    operator fun invoke(): String
}
