/*
 * Declares the bottom-sheet entry for blocking a user, pairing its EntryAction id and title string
 * with an image from the illustration set.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The illustration is a plain constructor parameter that is not stored; only its blockUserResId is
 * read.
 */
internal class BottomSheetBlockUserEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    id = EntryAction.BLOCK_USER.id,
    title = R.string.recipes_detail_block_user_title,
    imageResId = actionBottomSheetIllustration.blockUserResId
)
