package com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener

/**
 * Interface used to deal with the different personalized adaptation click user interactions.
 */
internal interface OnStepPersonalizedAdaptationClickListener {
    /**
     * Recipe-level counterpart of onPersonalizedAdaptationStepClicked; no step index is passed.
     */
    fun onPersonalizedAdaptationRecipeClicked()
}
