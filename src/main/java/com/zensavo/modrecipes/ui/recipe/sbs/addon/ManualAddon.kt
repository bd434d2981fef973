package com.zensavo.modrecipes.ui.recipe.sbs.addon

/**
 * The addon of a recipe cooked on the phone alone, with no connected appliance.
 */
class ManualAddon(id: Long, domain: String?) : AbsAddon(id, domain) {
    override val appliance: AddonAppliance? = null
}
