package com.zensavo.modrecipes.ui.recipe.sbs.addon

/**
 * The appliances of the addons: whether one is busy receiving a recipe.
 */
class AddonApplianceManager(private val addonManager: AddonManager) {

    fun isApplianceTransferring(): Boolean = getAddonForApplianceTransferring() != null

    fun getAddonForApplianceTransferring(): AbsAddon? =
        addonManager.allAddons.firstOrNull { it.appliance?.isTransferring == true }
}
