/*
 * Declares the bottom-sheet entry for reporting a recipe, pairing its EntryAction id and title
 * string with an image from the illustration set.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The illustration is a plain constructor parameter that is not stored; only its reportRecipeResId
 * is read.
 */
internal class BottomSheetReportRecipeEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    id = EntryAction.REPORT_RECIPE.id,
    title = R.string.recipes_detail_report_recipe_title,
    imageResId = actionBottomSheetIllustration.reportRecipeResId
)
