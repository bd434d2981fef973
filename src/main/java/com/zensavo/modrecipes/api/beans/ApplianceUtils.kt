package com.zensavo.modrecipes.api.beans

/**
 * Helpers over the appliances the user selected.
 */
object ApplianceUtils {

    /**
     * The appliance group of the first selected appliance of [domain] (case ignored), null when
     * no selected appliance belongs to it.
     */
    @JvmStatic
    fun getSelectedRecipeApplianceGroupIdFromDomain(appliances: Set<Appliance>, domain: String): String? =
        getSelectedApplianceForDomain(appliances, domain)?.groupId

    /**
     * The first selected appliance of [domain] (case ignored), null when none belongs to it.
     */
    @JvmStatic
    fun getSelectedApplianceForDomain(appliances: Set<Appliance>, domain: String?): Appliance? =
        appliances.firstOrNull { it.domain.equals(domain, ignoreCase = true) }
}
