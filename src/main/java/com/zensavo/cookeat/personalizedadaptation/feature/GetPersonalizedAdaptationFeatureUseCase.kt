package com.zensavo.cookeat.personalizedadaptation.feature

import com.zensavo.modrecipes.ui.feature.PersonalizedAdaptationFeature

/**
 * The personalized adaptation feature as the platform set it for this app and locale; null until
 * it does.
 */
fun interface GetPersonalizedAdaptationFeatureUseCase {
    operator fun invoke(): PersonalizedAdaptationFeature?
}
