package com.zensavo.modrecipes.ui.recipe.sbs.addon

import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.beans.ConnectionType
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.extension.getImageOrDefault
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep
import org.koin.java.KoinJavaComponent

/**
 * The recipe an addon runs, and its steps with the state each one shows.
 */
class RecipeHolder(private val addon: AbsAddon) {

    var recipe: RecipesRecipe? = null
        internal set(value) {
            field = value
            steps = null
        }

    private var steps: List<StatefulStep>? = null

    /**
     * One per step of the recipe, kept for the recipe and brought up to the addon's state: before
     * the start, the first step offers to start; once started, the steps done can be redone, the
     * current one goes to the next (or finishes the recipe on the last), and the ones after wait.
     * On an appliance connected through [ConnectionType.IOT] the app's controls are disabled.
     */
    val statefulSteps: List<StatefulStep>
        get() = steps ?: recipe?.let { recipe ->
            (0 until (recipe.steps?.size ?: 0)).map { index ->
                StatefulStep(recipe, index, addon.stepIndex, StatefulStep.State.START_RECIPE, addon.id, applianceImage(), recipe.firstApplianceGroupKey)
            }.also { steps = it; update(it) }
        }.orEmpty()

    /**
     * The image of the addon's domain while it drives an appliance, else 0 (none).
     */
    private fun applianceImage(): Int = addon.domain?.takeIf { addon.appliance != null }?.let { key ->
        KoinJavaComponent.get(GSDomainService::class.java).domains.firstOrNull { it.key == key }?.getImageOrDefault()
    } ?: 0

    /**
     * Brings the steps up to the addon's state and refreshes the ones on screen, and the addon's
     * dashboard.
     */
    internal fun refresh() {
        steps?.let { steps ->
            update(steps)
            @Suppress("DEPRECATION")
            steps.forEach { it.refreshView() }
        }
        addon.dashboardContainer?.onAddonChanged()
    }

    private fun update(steps: List<StatefulStep>) {
        val appControls = addon.appliance?.connectionType != ConnectionType.IOT
        val hasTimer = (recipe?.durations?.cookingTime ?: 0) > 0
        steps.forEach { step ->
            step.currentStepIndex = addon.stepIndex
            step.state = stateOf(step.stepIndex, steps.size, appControls)
            val isCurrent = addon.isStarted && step.stepIndex == addon.stepIndex
            step.timerState = when {
                !isCurrent || !hasTimer || !appControls -> StatefulStep.TimerAlarmState.UNAVAILABLE
                addon.isTimerRunning -> StatefulStep.TimerAlarmState.RUNNING
                else -> StatefulStep.TimerAlarmState.ENABLED
            }
            step.timerAlarmState = when {
                !isCurrent -> StatefulStep.TimerAlarmState.UNAVAILABLE
                addon.areAlarmsRunning -> StatefulStep.TimerAlarmState.TRIGGERED
                else -> StatefulStep.TimerAlarmState.DISABLED
            }
        }
    }

    private fun stateOf(index: Int, count: Int, appControls: Boolean): StatefulStep.State = when {
        addon.appliance?.isTransferring == true -> StatefulStep.State.TRANSFERRING_STATE
        !addon.isStarted -> if (index == 0) StatefulStep.State.START_RECIPE else StatefulStep.State.START_RECIPE_DISABLED
        index < addon.stepIndex -> if (appControls) StatefulStep.State.REDO_STEP else StatefulStep.State.REDO_STEP_DISABLED
        index > addon.stepIndex -> StatefulStep.State.NEXT_STEP_DISABLED
        !appControls -> StatefulStep.State.COOKING_STATE
        index == count - 1 -> StatefulStep.State.FINISH_RECIPE
        else -> StatefulStep.State.NEXT_STEP
    }
}
