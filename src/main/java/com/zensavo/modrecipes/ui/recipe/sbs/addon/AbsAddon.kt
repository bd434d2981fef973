package com.zensavo.modrecipes.ui.recipe.sbs.addon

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
     * The dashboard that shows an appliance's state.
     */
    interface DashboardContainer {
        /**
         * Tells the user the appliance is busy (a recipe is being sent to it).
         */
        fun setApplianceBusyError()
    }
}
