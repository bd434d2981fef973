package com.zensavo.modrecipes.ui.personalizedadaptation.usecase

import com.zensavo.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration

/**
 * The illustrations of the running brand for the personalized adaptation screens. A brand may have none (null).
 */
interface GetPersonalizedAdaptationIllustrationUseCase {
    operator fun invoke(): PersonalizedAdaptationIllustration?
}
