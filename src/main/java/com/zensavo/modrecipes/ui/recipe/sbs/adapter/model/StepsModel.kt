/*
 * Lists the kinds of rows a StepsAdapter can show. Each subclass fixes its StepsAdapter.StepType
 * through the sealed parent's constructor, so code can branch on type or on the subclass. Each row
 * carries the data it shows together with the listener that handles its clicks.
 */
package com.zensavo.modrecipes.ui.recipe.sbs.adapter.model

import com.zensavo.modrecipes.ui.recipe.sbs.adapter.StepsAdapter
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener.OnStepMainClickListener
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener.OnStepParentRecipeClickListener
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener.OnStepPersonalizedAdaptationClickListener

internal sealed class StepsModel(val type: StepsAdapter.StepType) {
    /**
     * Wraps one StatefulStep, so the row reads its step data and state from that object.
     */
    class Main(val data: StatefulStep, val onClickListener: OnStepMainClickListener) : StepsModel(StepsAdapter.StepType.VIEW_MAIN)

    /**
     * Uses non-edit mode unless the caller passes isEditMode.
     */
    class PersonalizedAdaptation(val isEditMode: Boolean = false, val onClickListener: OnStepPersonalizedAdaptationClickListener) : StepsModel(StepsAdapter.StepType.VIEW_PERSONALIZED_ADAPTATION)

    /**
     * Only the title and the listener are required. The image, duration and icon default to null
     * when they are not known.
     */
    class ParentRecipe(val recipeTitle: String,
                       val recipeImageUrl: String? = null,
                       val duration: Int? = null,
                       val domainApplianceIconResourceId: Int? = null,
                       val onClickListener: OnStepParentRecipeClickListener) : StepsModel(StepsAdapter.StepType.VIEW_PARENT_RECIPE)
}
