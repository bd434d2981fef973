/*
 * Declares the bottom-sheet entry for removing a recipe from the meal, pairing its EntryAction id
 * and title string with an image from the illustration set.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The illustration is a plain constructor parameter that is not stored; only its
 * removeFromMealResId is read.
 */
internal class BottomSheetRemoveFromMealEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    id = EntryAction.REMOVE_FROM_MEAL.id,
    title = R.string.recipes_detail_remove_from_menu_recipe_button_title,
    imageResId = actionBottomSheetIllustration.removeFromMealResId
)
