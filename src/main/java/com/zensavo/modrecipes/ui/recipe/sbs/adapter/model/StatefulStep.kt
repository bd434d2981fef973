/*
 * Holds the display data and the changing progress state for one step of a recipe, read once from
 * the recipe model when the object is built. The init block looks up the step at stepIndex and
 * runs private setters that copy its image, instructions, ingredient, utensil and kitchenware
 * names, cooking preferences for the given appliance group, slideshow and techniques into fields
 * that only this class can set. The fields state, currentStepIndex and the two timer fields stay
 * public vars so callers can change them as cooking progresses. An attached StepMainViewHolder can
 * be asked to redraw itself from this object.
 */
package com.zensavo.modrecipes.ui.recipe.sbs.adapter.model

import com.zensavo.modrecipes.api.beans.get.RecipesMediaType
import com.zensavo.modrecipes.api.beans.get.isType
import com.zensavo.modrecipes.api.beans.get.RecipesProgram
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.get.RecipesStep
import com.zensavo.modrecipes.api.getrecipe.mapper.toSharedModel
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.CookingTechnique
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.modrecipes.api.utils.RecipesUtils
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.viewholder.StepMainViewHolder

/**
 *  This class is linked to a [StepMainViewHolder] and it stores all ViewHolder information.
 */
@Suppress("DEPRECATION")
class StatefulStep(recipe: RecipesRecipe,
                            val stepIndex: Int,
                            var currentStepIndex: Int,
                            var state: State,
                            val addonId: Long,
                            val applianceImage: Int,
                            applianceGroupId: String?) {

    companion object {

        /**
         * Returns null when any link in the chain is missing, so a program without media yields no
         * thumbnail.
         */
        private fun getMediaThumbnailUrl(program: RecipesProgram?): String? =
                program?.resourceMedias?.firstOrNull()?.media?.thumbnail
    }

    /**
     * Most button states come in pairs: a usable form and a _DISABLED form of the same action.
     */
    enum class State {
        START_RECIPE, START_RECIPE_DISABLED,
        FINISH_RECIPE, FINISH_RECIPE_DISABLED,
        NEXT_STEP, NEXT_STEP_DISABLED,
        REDO_STEP, REDO_STEP_DISABLED,
        COOKING_STATE, TRANSFERRING_STATE
    }

    enum class TimerAlarmState {
        ENABLED, RUNNING, TRIGGERED, DISABLED, UNAVAILABLE
    }

    /**
     * These are set only during init and stay null when the step lacks the matching data.
     */
    var image : String? = null
        private set
    var programImage : String? = null
        private set
    var instructions : String? = null
        private set
    var slideshow: Slideshow? = null
        private set
    var techniques: List<CookingTechnique>? = null
        private set

    /**
     * Each of these read-only lists returns the same private ArrayList that the setters clear and
     * refill, not a copy.
     */
    val cookingPreferences: List<String>
        get() = _cookingPreferences
    val ingredients: List<String>
        get() = _ingredients
    val utensils: List<String>
        get() = _utensils
    val kitchenware: List<String>
        get() = _kitchenware

    private var viewHolder: StepMainViewHolder? = null
    private val _cookingPreferences = ArrayList<String>()
    private val _ingredients = ArrayList<String>()
    private val _utensils = ArrayList<String>()
    private val _kitchenware = ArrayList<String>()
    /**
     * Counts every step in the recipe, not just the steps up to this one.
     */
    val totalStep: Int = recipe.steps.count()
    val domain: String? = recipe.domain?.key

    /**
     * Both start as UNAVAILABLE until a caller assigns a real state.
     */
    var timerAlarmState = TimerAlarmState.UNAVAILABLE
    var timerState = TimerAlarmState.UNAVAILABLE

    /**
     * If there is no step at stepIndex, nothing is set: the text fields stay null and the lists
     * stay empty. Each setter reads only the step and applianceGroupId.
     */
    init {
        recipe.steps?.get(stepIndex)?.let { step ->
            setProgramImage(step, applianceGroupId)
            setImage(step)
            setInstructions(step)
            setIngredients(step)
            setUtensils(step)
            setKitchenware(step)
            setCookingPreferences(applianceGroupId, step)
            setSlideshow(step)
            setTechniques(step)
        }
    }

    /**
     * trimIndent strips the common leading indentation from the raw string, leaving one "[name] :
     * value" line per field.
     */
    override fun toString(): String {
        return """
            [stepIndex] : $stepIndex
            [currentStepIndex] : $currentStepIndex
            [addonId] : $addonId
            [state] : ${state.name}
            [instructions] : $instructions
            [cookingPreferences] : $_cookingPreferences

            """.trimIndent()
    }

    @Deprecated("")
    fun setViewHolder(viewHolder: StepMainViewHolder?) {
        this.viewHolder = viewHolder
    }

    @Deprecated("")
    fun refreshView() {
        // Does nothing when no view holder has been attached.
        viewHolder?.refreshData(this)
    }

    private fun setImage(step: RecipesStep) {
        // Only the first media entry is checked. If it is not a photo, image stays null even when
        // later entries are photos.
        step.resourceMedias?.firstOrNull()?.media?.takeIf { isType(it, RecipesMediaType.PHOTO) }?.let {
            this.image = it.thumbnail
        }
    }

    /**
     * Clearing first means a repeat call replaces the list instead of adding to it.
     */
    private fun setCookingPreferences(applianceGroupId: String?, step: RecipesStep) {
        _cookingPreferences.clear()
        val sequences = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
        if (!sequences.isEmpty()) {
            // Only the program of the first returned sequence supplies the preferences.
            val program = sequences[0].program
            _cookingPreferences.addAll(program.cookingPreferences)
        }
    }

    private fun setIngredients(step: RecipesStep) {
        _ingredients.clear()
        // A null ingredient list gives an empty result rather than null.
        val stepIngredients = step.ingredients?.map { it.applicationDescription } ?: emptyList()
        _ingredients.addAll(stepIngredients)
    }

    private fun setInstructions(step: RecipesStep) {
        instructions = step.applicationDescription
    }

    private fun setUtensils(step: RecipesStep) {
        _utensils.clear()
        val stepUtensils = step.utensils?.map { it.name } ?: emptyList()
        _utensils.addAll(stepUtensils)
    }

    private fun setKitchenware(step: RecipesStep) {
        _kitchenware.clear()
        val stepKitchenware = step.kitchenware?.map { it.name } ?: emptyList()
        _kitchenware.addAll(stepKitchenware)
    }

    /**
     * A null applianceGroupId matches nothing, so programImage stays null. When several sequences
     * match, each later match overwrites the earlier thumbnail. A matching sequence with no
     * operations stops the scan and keeps the earlier value.
     */
    private fun setProgramImage(step: RecipesStep, applianceGroupId: String?) {
        step.sequences?.let {
            it.forEach { sequence ->
                if (applianceGroupId != null && applianceGroupId == sequence.applianceGroup.key) {
                    val operations = sequence.operations
                    // A matching sequence without operations stops the lookup
                    if (operations.isNullOrEmpty()) return
                    programImage = getMediaThumbnailUrl(operations[0].program)
                }
            }
        }
    }

    private fun setSlideshow(step: RecipesStep) {
        slideshow = step.slideshow?.toSharedModel()
    }

    private fun setTechniques(step: RecipesStep) {
        // Stays null when the step has no techniques. An empty source gives an empty list.
        techniques = step.techniques?.map { it.toSharedModel() }
    }

}
