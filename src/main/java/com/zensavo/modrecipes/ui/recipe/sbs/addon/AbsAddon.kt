package com.zensavo.modrecipes.ui.recipe.sbs.addon

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import android.view.ViewGroup
import io.reactivex.Completable

/**
 * Runs one recipe step by step for a product [domain]: on an [appliance] when one is connected,
 * else on the phone alone. It holds the recipe ([recipeHolder]), whether it is started and its
 * current step, and whether its timer and alarms run.
 */
abstract class AbsAddon(val id: Long, val domain: String?) {

    /**
     * The connected appliance, null for the phone alone.
     */
    abstract val appliance: AddonAppliance?

    /**
     * The appliance's dashboard on screen, null while none shows.
     */
    var dashboardContainer: DashboardContainer? = null

    val recipeHolder: RecipeHolder = RecipeHolder(this)

    var isStarted: Boolean = false
        internal set

    var stepIndex: Int = 0
        internal set

    var isTimerRunning: Boolean = false
        internal set

    var areAlarmsRunning: Boolean = false
        internal set

    /**
     * Whether the application is in the foreground, as the [AddonManager] last told.
     */
    var isApplicationInForeground: Boolean = false
        private set

    /**
     * Called when the application comes to the foreground.
     */
    open fun onApplicationBecomeForeground() {
        isApplicationInForeground = true
    }

    /**
     * Called when the application goes to the background.
     */
    open fun onApplicationBecomeBackground() {
        isApplicationInForeground = false
    }

    /**
     * Sends [recipe] to the connected appliance, which then reports each step it reaches to
     * [onStepChanged]; fails on the phone alone.
     */
    open fun sendRecipe(recipe: RecipesRecipe, onStepChanged: (Int) -> Unit): Completable =
        Completable.error(IllegalStateException("No connected appliance for ${recipe.functionalId}"))

    /**
     * Shows what only this addon's appliance tells (its program …) in the dashboard's [container];
     * nothing by default.
     */
    open fun showDashboardWidget(container: ViewGroup) {
    }

    /**
     * The dashboard that shows an appliance's state.
     */
    interface DashboardContainer {
        /**
         * Tells the user the appliance is busy (a recipe is being sent to it).
         */
        fun setApplianceBusyError()

        /**
         * Shows the addon's new state: its recipe started or finished, or its step changed.
         */
        fun onAddonChanged()
    }
}
