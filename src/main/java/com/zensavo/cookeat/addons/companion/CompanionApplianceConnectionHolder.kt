package com.zensavo.cookeat.addons.companion

import com.zensavo.cookeat.addons.companion.beans.CompanionAction
import com.zensavo.cookeat.addons.companion.beans.CompanionAlarm
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.stubs.appliance.PairedAppliances

/**
 * Companion connection holder of a paired cooker [device]: the actions of a step run on it as its
 * programs, and [companionTime] is the cooker's clock.
 */
class CompanionApplianceConnectionHolder(private val device: PairedAppliances.Appliance) : CompanionConnectionHolder {

    override var companionTime: Long
        get() = device.clock
        set(value) {
            device.clock = value
        }

    override fun sendOperations(recipe: RecipesRecipe, stepIndex: Int, actions: List<CompanionAction>, stepAlarms: List<CompanionAlarm>) {
        device.run(stepIndex, actions.map { it.programId })
    }

    override fun sendResetOperation() {
        device.reset()
    }

    /**
     * The cooker holds [recipe] (sent with the addon's recipe); it drops what it ran and runs the
     * step's actions.
     */
    override fun startRecipe(recipe: RecipesRecipe, stepIndex: Int, actions: List<CompanionAction>, stepAlarms: List<CompanionAlarm>) {
        sendResetOperation()
        sendOperations(recipe, stepIndex, actions, stepAlarms)
    }
}
