package com.zensavo.cookeat.addons.companion

import com.zensavo.cookeat.addons.companion.beans.CompanionAction
import com.zensavo.cookeat.addons.companion.beans.CompanionAlarm
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * The link to the connected cooker: a recipe is started on it and each step's actions and alarms
 * are sent to it. [CompanionNonConnectionHolder] stands for it while no cooker is connected.
 */
interface CompanionConnectionHolder {

    /**
     * The time the cooker supplies, -1 when none does.
     */
    var companionTime: Long

    /**
     * Sends the actions and alarms of the step [stepIndex] of [recipe] to the cooker.
     */
    fun sendOperations(recipe: RecipesRecipe, stepIndex: Int, actions: List<CompanionAction>, stepAlarms: List<CompanionAlarm>)

    /**
     * Stops what the cooker runs.
     */
    fun sendResetOperation()

    /**
     * Starts [recipe] on the cooker at the step [stepIndex], with that step's actions and alarms.
     */
    fun startRecipe(recipe: RecipesRecipe, stepIndex: Int, actions: List<CompanionAction>, stepAlarms: List<CompanionAlarm>)
}
