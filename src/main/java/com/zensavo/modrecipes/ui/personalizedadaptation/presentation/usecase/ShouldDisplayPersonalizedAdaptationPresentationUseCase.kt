/*
 * Callable check that answers whether the adaptation presentation should be shown.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation.presentation.usecase

interface ShouldDisplayPersonalizedAdaptationPresentationUseCase {
    operator fun invoke(): Boolean
}
