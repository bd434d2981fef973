package com.zensavo.modrecipes.api.feature

import com.zensavo.modcore.service.feature.FeatureFlagService

/**
 * The key of the user-generated content feature in [FeatureFlagService].
 */
const val UGC_FEATURE_KEY = "UGC_FEATURE"

/**
 * The user-generated content feature: users create and publish their own recipes.
 *
 * @property createRecipeUrl the web page where a signed-in user creates a recipe
 */
data class UgcFeature(val isEnabled: Boolean, val createRecipeUrl: String? = null)

/**
 * Off until the platform turns it on.
 */
fun isUgcFeatureEnabled(featureFlagService: FeatureFlagService): Boolean =
    featureFlagService.getFeature<UgcFeature>(UGC_FEATURE_KEY)?.isEnabled == true

/**
 * Whether the platform turned the user-generated content feature on.
 */
@JvmName("isUgcFeatureEnabledExt")
fun FeatureFlagService.isUgcFeatureEnabled(): Boolean = isUgcFeatureEnabled(this)
