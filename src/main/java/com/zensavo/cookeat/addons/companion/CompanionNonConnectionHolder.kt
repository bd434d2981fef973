package com.zensavo.cookeat.addons.companion

import com.zensavo.cookeat.addons.companion.beans.CompanionAction
import com.zensavo.cookeat.addons.companion.beans.CompanionAlarm
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.connectionholder.NonConnectionHolder

/**
 * Companion connection holder used when no appliance is connected; every operation is a no-op.
 */
class CompanionNonConnectionHolder : NonConnectionHolder(), CompanionConnectionHolder {

    /**
     * This is -1 here because no connected appliance supplies a time.
     */
    override var companionTime: Long = -1

    /**
     * Actions and alarms are dropped without error, so callers can send whether or not an
     * appliance is connected.
     */
    override fun sendOperations(recipe: RecipesRecipe, stepIndex: Int, actions: List<CompanionAction>, stepAlarms: List<CompanionAlarm>) {
        // Do nothing
    }

    override fun sendResetOperation() {
        // Do nothing
    }

    override fun startRecipe(recipe: RecipesRecipe, stepIndex: Int, actions: List<CompanionAction>, stepAlarms: List<CompanionAlarm>) {
        // Do nothing
    }

}
