package com.zensavo.modrecipes.api.feature

import com.zensavo.modcore.service.feature.FeatureFlagService
import io.reactivex.Maybe

/**
 * The key of the user-generated content feature in [FeatureFlagService].
 */
const val UGC_FEATURE_KEY = "UGC_FEATURE"

/**
 * The user-generated content feature: users create and publish their own recipes.
 *
 * @property createRecipeUrl the web page where a signed-in user creates a recipe
 * @property reportRecipeEmail the address that receives the reports of brand recipes, null for the
 * app's default one
 */
data class UgcFeature(val isEnabled: Boolean, val createRecipeUrl: String? = null, val reportRecipeEmail: String? = null)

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

/**
 * The user-generated content feature as [featureFlagService] holds it, read each time one of its
 * values is subscribed to.
 */
fun getUgcFeature(featureFlagService: FeatureFlagService): SavedUgcFeature = SavedUgcFeature(featureFlagService)

/**
 * The saved user-generated content feature's values.
 */
class SavedUgcFeature(private val featureFlagService: FeatureFlagService) {

    private val feature: UgcFeature?
        get() = featureFlagService.getFeature<UgcFeature>(UGC_FEATURE_KEY)

    /**
     * The address that receives the reports of brand recipes, null for the app's default one (or
     * when the platform set nothing).
     */
    val reportRecipeEmail: String?
        get() = feature?.reportRecipeEmail

    /**
     * The web page where a signed-in user creates a recipe; completes empty when the platform gave
     * none.
     */
    val createRecipeUrl: Maybe<String>
        get() = Maybe.fromCallable {
            feature?.createRecipeUrl?.takeIf { it.isNotEmpty() }
        }
}
