package com.zensavo.modrecipes.ui.recipe.sbs.addon

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.sbs.RecipeStateListener
import io.reactivex.Completable

/**
 * Runs recipes step by step: each recipe opened gets an addon holding it (created by
 * [createRecipe], dropped by [destroyRecipe] unless started). Recipes are matched by variant id,
 * case ignored. The listener registered for a recipe hears its start, finish and step changes.
 */
class AddonRecipeManager(private val addonManager: AddonManager) {

    private val listeners = mutableMapOf<String, RecipeStateListener>()

    fun createRecipe(recipe: RecipesRecipe) {
        if (getAddonForRecipe(recipe) == null) {
            // the connected appliance of the recipe's domain holds it, unless it runs another one
            val connected = recipe.domain?.key?.let { addonManager.getStartupAddonForDomain(it) }?.takeIf { !it.isStarted }
            (connected ?: addonManager.createManualAddon(recipe.domain?.key)).recipeHolder.recipe = recipe
        }
    }

    /**
     * Drops a recipe that is not started: its addon on the phone alone goes, a connected
     * appliance's addon stays, free.
     */
    fun destroyRecipe(recipe: RecipesRecipe) {
        getAddonForRecipe(recipe)?.takeIf { !it.isStarted }?.let {
            if (it is ManualAddon) addonManager.removeAddon(it) else it.recipeHolder.recipe = null
        }
    }

    fun getAddonForRecipe(recipe: RecipesRecipe?): AbsAddon? {
        val id = recipe?.functionalId ?: return null
        return addonManager.allAddons.firstOrNull { it.recipeHolder.recipe?.functionalId.equals(id, ignoreCase = true) }
    }

    fun isRecipeStarted(recipe: RecipesRecipe?): Boolean = getAddonForRecipe(recipe)?.isStarted == true

    /**
     * Whether a recipe other than [recipe] is started.
     */
    fun isAnotherRecipeStarted(recipe: RecipesRecipe?): Boolean {
        val current = getAddonForRecipe(recipe)
        return addonManager.allAddons.any { it.isStarted && it !== current }
    }

    fun isTopRecipeStarted(topRecipeId: String): Boolean = startedAddonOfTopRecipe(topRecipeId) != null

    /**
     * The variant id of the started variant of [topRecipeId], null when none is started.
     */
    fun getStartedRecipeId(topRecipeId: String): String? = startedAddonOfTopRecipe(topRecipeId)?.recipeHolder?.recipe?.functionalId

    fun registerRecipeStateCallback(recipe: RecipesRecipe, listener: RecipeStateListener) {
        recipe.functionalId?.let { listeners[it.lowercase()] = listener }
    }

    fun unregisterRecipeStateCallback(recipe: RecipesRecipe) {
        recipe.functionalId?.let { listeners.remove(it.lowercase()) }
    }

    /**
     * Starts the recipe at its first step.
     */
    fun startRecipe(recipe: RecipesRecipe) {
        val addon = getAddonForRecipe(recipe) ?: return
        addon.isStarted = true
        addon.stepIndex = 0
        addon.recipeHolder.refresh()
        listenerOf(recipe)?.onRecipeStarted(recipe)
    }

    /**
     * Finishes the recipe: its timer and alarms stop with it.
     */
    fun finishRecipe(recipe: RecipesRecipe?) {
        val addon = getAddonForRecipe(recipe) ?: return
        addon.isStarted = false
        addon.stepIndex = 0
        addon.isTimerRunning = false
        addon.areAlarmsRunning = false
        addon.recipeHolder.refresh()
        listenerOf(recipe!!)?.onRecipeFinished(recipe)
    }

    /**
     * Moves a started recipe to the step [stepIndex], kept within its steps.
     */
    fun setStepIndexForRecipe(recipe: RecipesRecipe?, stepIndex: Int) {
        val addon = getAddonForRecipe(recipe)?.takeIf { it.isStarted } ?: return
        val lastIndex = (recipe!!.steps?.size ?: 1) - 1
        addon.stepIndex = stepIndex.coerceIn(0, lastIndex.coerceAtLeast(0))
        addon.recipeHolder.refresh()
        listenerOf(recipe)?.onStepChanged(recipe, addon.stepIndex)
    }

    /**
     * Whether the recipe is cooked by hand with its timer running.
     */
    fun isManualBakingRunning(recipe: RecipesRecipe?): Boolean =
        getAddonForRecipe(recipe)?.let { it.appliance == null && it.isTimerRunning } == true

    /**
     * Sends the recipe to the connected appliance of its addon, then starts it there; fails when
     * the addon has no appliance.
     */
    fun pushRecipe(recipe: RecipesRecipe): Completable {
        val addon = getAddonForRecipe(recipe)
            ?: return Completable.error(IllegalStateException("No addon holds ${recipe.functionalId}"))
        // the recipe follows the steps the appliance reports
        return addon.sendRecipe(recipe) { stepIndex -> setStepIndexForRecipe(recipe, stepIndex) }
            .doOnComplete { startRecipe(recipe) }
    }

    /**
     * Tells the listener of [recipe] its cooking state changed.
     */
    internal fun notifyCookingStateChanged(recipe: RecipesRecipe) {
        listenerOf(recipe)?.onCookingStateChanged()
    }

    private fun listenerOf(recipe: RecipesRecipe): RecipeStateListener? = recipe.functionalId?.let { listeners[it.lowercase()] }

    private fun startedAddonOfTopRecipe(topRecipeId: String): AbsAddon? =
        addonManager.allAddons.firstOrNull { it.isStarted && it.recipeHolder.recipe?.groupingId?.functionalId == topRecipeId }
}
