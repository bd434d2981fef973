/*
 * Declares the bottom sheet entry for searching recipes: a fixed action id and title string, with
 * the icon taken from whichever illustration set is supplied.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * Swapping the illustration changes only the icon, while the id and title stay the same.
 */
class BottomSheetSearchRecipeEntry(actionBottomSheetIllustration: ActionBottomSheetIllustration) : BottomSheetEntry(id = EntryAction.SEARCH_RECIPE.id,
        title = R.string.recipes_detail_search_recipe_button_title,
        imageResId = actionBottomSheetIllustration.searchRecipeResId)
