/*
 * Groups the codes the recipe module compares against recipe data: parameter types, recipe types,
 * statuses, privacy levels, domains, classifications and digital asset types. Plain objects hold
 * const strings for direct comparison. The enums pair each case with its wire value, and Status
 * and DigitalAssetType also offer a lookup from that value. RecipePremiumStatus turns the loosely
 * typed premium fields of RecipesPremiumData into either Free or a Payable carrying the asset key,
 * the asset type and a purchase flag.
 */
package com.zensavo.modrecipes.api

import com.zensavo.modrecipes.api.beans.search.RecipesPremiumData

object RecipesConstants {

    /**
     * Placeholder values.
     */
    const val PLACEHOLDER_SIZE = "{size}"

    /**
     * Source system value
     */
    const val SOURCE_SYSTEM = "PRO"

    /**
     * The current appliance's timer is not set.
     */
    const val TIMER_NOT_SET = -1

    const val RECIPE_PLACEHOLDER_SIZE_THUMB = "thumb"

    /**
     * Parameter type.
     */
    object ParameterType {
        const val TEMPERATURE = "TEMPERATURE"
        const val DURATION = "DURATION"
        const val SPEED = "SPEED"
        const val KEEP_WARM = "KEEP_WARM"
        const val THERMOSTAT = "THERMOSTAT"
    }

    /**
     * Recipe type.
     */
    object RecipeType {
        const val BRAND = "BRAND"
        const val UGC = "UGC"
    }

    /**
     * Recipe status.
     */
    enum class Status(val value: String) {
        PUBLISHED("PUBLISHED"),
        VALIDATED_MARKET("VALIDATED_MARKET"),
        VALIDATED_PARTNER("VALIDATED_PARTNER"),
        TO_BE_CORRECTED("TO_BE_CORRECTED"),
        PERSONAL("PERSONAL"),
        PRIVATE("PRIVATE");

        companion object {

            /**
             * The match is exact and case-sensitive, so "published" or an unknown string yields
             * null instead of throwing as valueOf would.
             */
            fun getStatusFromValue(value: String): Status? = values().firstOrNull { it.value == value }

        }

    }

    /**
     * Privacy level.
     */
    enum class PrivacyLevel(val value: String) {
        COMMUNITY("COMMUNITY"),
        PUBLIC("PUBLIC")
    }

    /**
     * Domains
     * They are PRO domains.
     */
    object Domain {
        const val PRO_AFR: String = "PRO_AFR"
        const val PRO_AUT: String = "PRO_AUT"
        const val PRO_CAK: String = "PRO_CAK"
        const val PRO_COM: String = "PRO_COM"
        const val PRO_COO: String = "PRO_COO"
        const val PRO_COP: String = "PRO_COP"
        const val PRO_ACT: String = "PRO_ACT"
        const val PRO_EPC: String = "PRO_EPC"
        const val PRO_STE: String = "PRO_STE"
        const val PRO_KIT: String = "PRO_KIT"
        const val PRO_OPG: String = "PRO_OPG"
    }

    object Classification {
        object Type {
            const val FOOD_COOKING = "FOOD_COOKING"
            const val FOOD_FRESHNESS = "FOOD_FRESHNESS"
            const val FOOD_CUTTING = "FOOD_CUTTING"
            const val COOKING = "COOKING"
            const val COOKING_MODE = "COOKING_MODE"
            const val SPECIFIC_RECIPE = "SPECIFIC_RECIPE"
        }

        object Value {
            const val IS_FOOD_COOKING = "IS_FOOD_COOKING"
            const val GOURMET = "GOURMET"
        }
    }

    /**
     * Digital asset type
     */
    enum class DigitalAssetType(val value: String) {
        PACK("PACK"),
        APPLICATION("APPLICATION");

        companion object {

            /**
             * Same lookup rule as Status: exact match, or null for an unknown value.
             */
            fun getDigitalAssetTypeFromValue(value: String): DigitalAssetType? = values().firstOrNull { it.value == value }

        }
    }

    /**
     * Callers can branch exhaustively with when, because a premium status is either the Free
     * singleton or a Payable with its purchase state.
     */
    sealed class RecipePremiumStatus {
        object Free : RecipePremiumStatus()
        data class Payable(
            val digitalAssetKey: String,
            val digitalAssetType: String,
            val isPurchased: Boolean
        ) : RecipePremiumStatus()

        companion object {
            /**
             * Maps the raw premiumStatus string. The two premium values become Payable with
             * isPurchased true or false, and a missing key or type becomes an empty string. FREE,
             * null and any other string all fall back to Free. For example, PREMIUM_NOT_PURCHASED
             * with a null digitalAssetKey gives Payable("", type, false).
             */
            fun RecipesPremiumData.toRecipePremiumStatus(): RecipePremiumStatus {
                return when (premiumStatus) {
                    "PREMIUM_PURCHASED" -> Payable(
                        digitalAssetKey ?: "",
                        digitalAssetType ?: "",
                        true
                    )
                    "PREMIUM_NOT_PURCHASED" -> Payable(
                        digitalAssetKey ?: "",
                        digitalAssetType ?: "",
                        false
                    )
                    "FREE" -> Free
                    else -> Free
                }
            }
        }
    }
}
