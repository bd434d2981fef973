package com.zensavo.cookeat.appconfig

import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization

/**
 * The app's settings file, res/raw/app_configuration.json.
 */
data class AppConfiguration(
    val domainKey: String,
    val contentPlatformBaseUrl: String,
    val minimumVersionCode: Long,
    val migrationForced: Boolean,
    val migrationEnabled: Boolean,
    val migrationAppLink: String?,
    val onBoardingV2Enabled: Boolean,
    val applianceSelectionRequired: Boolean,
    val localizations: List<Localization>,
    val identity: IdentityConfiguration,
    val mealPlanningServiceEnabled: Boolean,
    val aggregationServiceEnabled: Boolean,
    val dislikedFoodEnabled: Boolean,
    val personalizedAdaptationEnabled: Boolean
)
