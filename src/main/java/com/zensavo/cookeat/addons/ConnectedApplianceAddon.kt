package com.zensavo.cookeat.addons

import com.zensavo.modrecipes.api.beans.ConnectionType
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.stubs.appliance.PairedAppliances
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The addon of the connected appliance of a product [domain]: it has an [appliance] while one of
 * that domain is paired with the phone (driven through [ConnectionType.IOT]: the recipe is pushed
 * to it, with its downloaded program file when it has one, and the steps follow the ones it
 * reports).
 */
open class ConnectedApplianceAddon(id: Long, domain: String) : AbsAddon(id, domain) {

    private var isTransferring = false
    private var stepListener: ((Int) -> Unit)? = null

    override val appliance: AddonAppliance?
        get() = PairedAppliances.get(domain)?.let {
            object : AddonAppliance {
                override val connectionType = ConnectionType.IOT
                override val isTransferring: Boolean
                    get() = this@ConnectedApplianceAddon.isTransferring
            }
        }

    override fun sendRecipe(recipe: RecipesRecipe, onStepChanged: (Int) -> Unit): Completable = Completable.fromAction {
        val device = PairedAppliances.get(domain) ?: throw IllegalStateException("No appliance of $domain is paired")
        isTransferring = true
        try {
            device.receive(recipe.functionalId, recipe.steps?.size ?: 0, recipe.binaries?.firstOrNull { it.data != null }?.data)
        } finally {
            isTransferring = false
        }
        stepListener?.let(device::removeStepListener)
        // the appliance reports from its own thread: the steps change on the main one
        stepListener = { stepIndex: Int -> AndroidSchedulers.mainThread().scheduleDirect { onStepChanged(stepIndex) }; Unit }
            .also(device::addStepListener)
    }
}
