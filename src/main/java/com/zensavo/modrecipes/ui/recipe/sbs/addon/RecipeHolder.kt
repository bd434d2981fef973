package com.zensavo.modrecipes.ui.recipe.sbs.addon

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep

/**
 * The recipe an addon runs, and its steps with the state each one shows.
 */
class RecipeHolder(private val addon: AbsAddon) {

    var recipe: RecipesRecipe? = null
        internal set

    /**
     * One per step of the recipe, made afresh from the addon's state: before the start, the first
     * step offers to start; once started, the steps done can be redone, the current one goes to
     * the next (or finishes the recipe on the last), and the ones after wait.
     */
    val statefulSteps: List<StatefulStep>
        get() {
            val recipe = recipe ?: return emptyList()
            val count = recipe.steps?.size ?: 0
            return (0 until count).map { index ->
                StatefulStep(recipe, index, addon.stepIndex, stateOf(index, count), addon.id, 0, recipe.firstApplianceGroupKey)
            }
        }

    private fun stateOf(index: Int, count: Int): StatefulStep.State = when {
        !addon.isStarted -> if (index == 0) StatefulStep.State.START_RECIPE else StatefulStep.State.START_RECIPE_DISABLED
        index < addon.stepIndex -> StatefulStep.State.REDO_STEP
        index > addon.stepIndex -> StatefulStep.State.NEXT_STEP_DISABLED
        index == count - 1 -> StatefulStep.State.FINISH_RECIPE
        else -> StatefulStep.State.NEXT_STEP
    }
}
