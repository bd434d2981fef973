package com.zensavo.modrecipes.ui.recipe.sbs.addon

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Starts and stops the timer and the alarms of a recipe's addon; the recipe's listener hears each
 * change as a change of its cooking state. The timer of a recipe cooked by hand counts down its
 * cooking time (in seconds); when it runs out, the alarms ring until they are stopped.
 */
class AddonTimerManager(private val addonRecipeManager: AddonRecipeManager) {

    private val timers = mutableMapOf<Long, Disposable>()

    fun startTimer(recipe: RecipesRecipe?) = update(recipe) { addon ->
        val seconds = recipe?.durations?.cookingTime?.toLong() ?: 0L
        addon.isTimerRunning = true
        timers.remove(addon.id)?.dispose()
        timers[addon.id] = Completable.timer(seconds, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                timers.remove(addon.id)
                // a timer stopped with its recipe (finished) rings no alarm
                if (addon.isTimerRunning) update(recipe) {
                    it.isTimerRunning = false
                    it.areAlarmsRunning = true
                }
            }
    }

    fun stopTimer(recipe: RecipesRecipe?) = update(recipe) {
        timers.remove(it.id)?.dispose()
        it.isTimerRunning = false
    }

    fun startAlarms(recipe: RecipesRecipe?) = update(recipe) { it.areAlarmsRunning = true }

    fun stopAlarms(recipe: RecipesRecipe?) = update(recipe) { it.areAlarmsRunning = false }

    private fun update(recipe: RecipesRecipe?, change: (AbsAddon) -> Unit) {
        val addon = addonRecipeManager.getAddonForRecipe(recipe) ?: return
        change(addon)
        addon.recipeHolder.refresh()
        addonRecipeManager.notifyCookingStateChanged(recipe!!)
    }
}
