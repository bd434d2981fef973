/*
 * Declares the bottom-sheet entry for adding a recipe to the shopping list, pairing its
 * EntryAction id and title string with an image from the illustration set.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The illustration is a plain constructor parameter that is not stored; only its
 * addShoppingListResId is read.
 */
internal class BottomSheetAddToShoppingListEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    id = EntryAction.ADD_TO_SHOPPING_LIST.id,
    title = R.string.recipes_detail_add_to_shopping_list_recipe_button_title,
    imageResId = actionBottomSheetIllustration.addShoppingListResId
)
