package com.zensavo.modrecipes.ui.feature

import com.zensavo.modcore.service.feature.FeatureFlagService

/**
 * The key of the personalized adaptation feature in [FeatureFlagService].
 */
const val PERSONALIZED_ADAPTATION_FEATURE_KEY = "PERSONALIZED_ADAPTATION_FEATURE"

/**
 * The personalized adaptation feature: the user adapts a recipe to their own needs.
 */
data class PersonalizedAdaptationFeature(val isEnabled: Boolean)

/**
 * Whether the platform turned the personalized adaptation feature on; off until it does.
 */
fun interface IsPersonalizedAdaptationEnabledUseCase {
    operator fun invoke(): Boolean
}
