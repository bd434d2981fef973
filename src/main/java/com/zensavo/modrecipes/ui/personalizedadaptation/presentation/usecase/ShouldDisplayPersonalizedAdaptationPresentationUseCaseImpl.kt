/*
 * Implements the display check by passing each call straight to the repository's shouldDisplay.
 * The answer is whatever the repository returns at call time, and nothing is cached here.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation.presentation.usecase

import com.zensavo.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationRepository

class ShouldDisplayPersonalizedAdaptationPresentationUseCaseImpl(
    private val personalizedAdaptationPresentationRepository: PersonalizedAdaptationPresentationRepository,
) : ShouldDisplayPersonalizedAdaptationPresentationUseCase {
    override operator fun invoke(): Boolean = personalizedAdaptationPresentationRepository.shouldDisplay()
}
