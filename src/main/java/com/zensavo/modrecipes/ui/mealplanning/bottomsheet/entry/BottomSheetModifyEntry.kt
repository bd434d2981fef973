/*
 * Declares the bottom-sheet entry for modifying a meal, pairing its EntryAction id and title
 * string with an image from the illustration set.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The illustration is a plain constructor parameter that is not stored; only its modifyResId is
 * read.
 */
internal class BottomSheetModifyEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    id = EntryAction.MODIFY_MEAL.id,
    title = R.string.recipes_detail_modify_recipe_button_title,
    imageResId = actionBottomSheetIllustration.modifyResId
)
