/*
 * Contract for setting the in-search flag read by IsInSearchUseCase.
 */
package com.zensavo.modrecipes.ui.usecase

interface SetIsInSearchUseCase {
    operator fun invoke(isInSearch: Boolean)
}
