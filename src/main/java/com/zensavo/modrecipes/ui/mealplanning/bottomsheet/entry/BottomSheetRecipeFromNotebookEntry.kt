/*
 * Declares the bottom-sheet entry for picking a recipe from the notebook, pairing its EntryAction
 * id and title string with an image from the illustration set.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The illustration is a plain constructor parameter that is not stored; only its
 * recipeFromNotebookResId is read.
 */
internal class BottomSheetRecipeFromNotebookEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    id = EntryAction.RECIPE_FROM_NOTEBOOK.id,
    title = R.string.recipes_detail_from_notebooks_recipe_button_title,
    imageResId = actionBottomSheetIllustration.recipeFromNotebookResId
)
