/*
 * Declares the bottom-sheet entry for adding a free-note recipe, pairing its EntryAction id and
 * title string with an image from the illustration set.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The illustration is a plain constructor parameter that is not stored; only its
 * addFreeNoteRecipeResId is read.
 */
internal class BottomSheetAddFreeNoteRecipeEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    id = EntryAction.ADD_FREE_NOTE_RECIPE.id,
    title = R.string.recipes_detail_add_free_recipe_button_title,
    imageResId = actionBottomSheetIllustration.addFreeNoteRecipeResId
)
