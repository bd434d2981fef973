/*
 * Serves the app's configuration from one AppConfiguration parsed from the bundled JSON.
 * fromResources reads the raw resource with Gson, and each getter then returns the matching field
 * unchanged. The exceptions are the brand, built once on first use, and the migration link, where
 * null becomes an empty string.
 */
package com.zensavo.cookeat.appconfig

import android.content.Context
import com.google.gson.Gson
import com.zensavo.cookeat.R
import com.zensavo.cookeat.brand.BrandFactory
import com.zensavo.cookeat.brand.Cookeat
import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization

class AppConfigurationApiImpl(val configuration: AppConfiguration) : AppConfigurationApi {

    /**
     * The brand of the domain: a branded app's own brand, else the default one.
     */
    override val brand: CookeatBrand by lazy {
        // A null from BrandFactory, when the domain key has no brand of its own, falls back to
        // Cookeat.
        BrandFactory().buildFromDomainKey(configuration.domainKey) ?: Cookeat()
    }

    override fun getCurrentDomainKey(): String = configuration.domainKey

    override fun getContentPlatformBaseUrl(): String = configuration.contentPlatformBaseUrl

    override fun getLocalizations(): List<Localization> = configuration.localizations

    override fun getMinimumVersionCode(): Long = configuration.minimumVersionCode

    override fun isMigrationForced(): Boolean = configuration.migrationForced

    override fun isMigrationEnabled(): Boolean = configuration.migrationEnabled

    /**
     * A missing or null link becomes "", so callers never get null.
     */
    override fun getMigrationAppLink(): String = configuration.migrationAppLink.orEmpty()

    override fun isOnBoardingV2Enabled(): Boolean = configuration.onBoardingV2Enabled

    override fun isApplianceSelectionRequired(): Boolean = configuration.applianceSelectionRequired

    override fun getIdentityConfiguration(): IdentityConfiguration = configuration.identity

    override fun isMealPlanningServiceEnabled(): Boolean = configuration.mealPlanningServiceEnabled

    override val isAggregationServiceEnabled: Boolean get() = configuration.aggregationServiceEnabled

    override fun isDislikedFoodEnabled(): Boolean = configuration.dislikedFoodEnabled

    override fun isPersonalizedAdaptationEnabled(): Boolean = configuration.personalizedAdaptationEnabled

    companion object {
        /**
         * Reads the configuration that ships with the app.
         */
        fun fromResources(context: Context): AppConfigurationApiImpl =
            context.resources.openRawResource(R.raw.app_configuration).reader().use {
                // Gson fills fields by reflection, so a key absent from the JSON leaves a non-null
                // Kotlin field null without any error here.
                AppConfigurationApiImpl(Gson().fromJson(it, AppConfiguration::class.java))
            }
    }
}
