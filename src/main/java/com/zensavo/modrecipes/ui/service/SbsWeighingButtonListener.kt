package com.zensavo.modrecipes.ui.service

import android.app.Activity

/**
 * Opens the app's weighing of a step's ingredients (with a kitchen scale).
 */
interface SbsWeighingButtonListener {
    fun onButtonClicked(activity: Activity?, recipeGroupingId: String, recipeVariantId: String, ingredientIds: List<String>)
}
