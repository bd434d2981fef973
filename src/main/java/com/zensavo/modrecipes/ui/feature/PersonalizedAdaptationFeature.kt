package com.zensavo.modrecipes.ui.feature

import com.zensavo.modcore.service.feature.FeatureFlagService

/**
 * The key of the personalized adaptation feature in [FeatureFlagService].
 */
const val PERSONALIZED_ADAPTATION_FEATURE_KEY = "PERSONALIZED_ADAPTATION_FEATURE"

/**
 * The personalized adaptation feature: the user adapts a recipe to their own needs.
 *
 * @property domains the product domains it is open to; all of them when null or empty
 */
data class PersonalizedAdaptationFeature(val isEnabled: Boolean, val domains: List<String>? = null)

/**
 * Whether the platform turned the personalized adaptation feature on; off until it does.
 */
fun interface IsPersonalizedAdaptationEnabledUseCase {
    operator fun invoke(): Boolean
}

/**
 * Whether the platform turned the feature on for recipes of [domain]; off when it set nothing.
 */
fun isPersonalizedAdaptationEnabled(featureFlagService: FeatureFlagService, domain: String): Boolean {
    val feature = featureFlagService.getFeature<PersonalizedAdaptationFeature>(PERSONALIZED_ADAPTATION_FEATURE_KEY)
    return feature?.isEnabled == true && (feature.domains.isNullOrEmpty() || feature.domains.contains(domain))
}
