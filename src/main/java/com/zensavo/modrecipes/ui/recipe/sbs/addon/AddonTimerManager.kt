package com.zensavo.modrecipes.ui.recipe.sbs.addon

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * Starts and stops the timer and the alarms of a recipe's addon; the recipe's listener hears each
 * change as a change of its cooking state.
 */
class AddonTimerManager(private val addonRecipeManager: AddonRecipeManager) {

    fun startTimer(recipe: RecipesRecipe?) = update(recipe) { it.isTimerRunning = true }

    fun stopTimer(recipe: RecipesRecipe?) = update(recipe) { it.isTimerRunning = false }

    fun startAlarms(recipe: RecipesRecipe?) = update(recipe) { it.areAlarmsRunning = true }

    fun stopAlarms(recipe: RecipesRecipe?) = update(recipe) { it.areAlarmsRunning = false }

    private fun update(recipe: RecipesRecipe?, change: (AbsAddon) -> Unit) {
        val addon = addonRecipeManager.getAddonForRecipe(recipe) ?: return
        change(addon)
        addonRecipeManager.notifyCookingStateChanged(recipe!!)
    }
}
