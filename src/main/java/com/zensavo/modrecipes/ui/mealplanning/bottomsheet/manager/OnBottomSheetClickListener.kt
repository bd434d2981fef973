/*
 * Callback that receives the id of the tapped action together with the variant, recipe, plan, date
 * and adaptation values.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager

interface OnBottomSheetClickListener {
    fun onActionClicked(actionId: String,
                        variantId: String,
                        topRecipeId: String?,
                        planId: String? = null,
                        initialPlannedDate: String? = null,
                        isPersonalizedAdaptation: Boolean)
}
