package com.zensavo.cookeat.appconfig

import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization

/**
 * The running app's configuration: its domain and brand, the localizations its content exists in,
 * and the switches of its start-up flow.
 */
interface AppConfigurationApi {

    val brand: CookeatBrand

    fun getCurrentDomainKey(): String

    /**
     * The content platform's base URL (recipes, partners, packs ...), ending with a slash.
     */
    fun getContentPlatformBaseUrl(): String

    /**
     * The localizations the user may choose from; the first one is the default.
     */
    fun getLocalizations(): List<Localization>

    /**
     * Versions below this code must be upgraded before the app can be used.
     */
    fun getMinimumVersionCode(): Long

    fun isMigrationForced(): Boolean

    /**
     * Whether the app suggests moving to the brand's own app.
     */
    fun isMigrationEnabled(): Boolean

    /**
     * The store (or dynamic) link of the brand's own app that the migration leads to.
     */
    fun getMigrationAppLink(): String

    fun isOnBoardingV2Enabled(): Boolean

    fun isApplianceSelectionRequired(): Boolean

    /**
     * The identity server that signs the user in, and the app's identifiers there.
     */
    fun getIdentityConfiguration(): IdentityConfiguration

    /**
     * True when the meal planning service (plan, meal-plan shopping lists) is offered.
     */
    fun isMealPlanningServiceEnabled(): Boolean

    /**
     * True when a shopping list's ingredients are aggregated by the platform's service; else the
     * app aggregates them itself.
     */
    val isAggregationServiceEnabled: Boolean

    /**
     * True when the user may declare the foods they dislike, which recipes then leave out.
     */
    fun isDislikedFoodEnabled(): Boolean

    /**
     * True when recipes can be adapted to the user (personalized adaptations).
     */
    fun isPersonalizedAdaptationEnabled(): Boolean
}
