/*
 * Declares the bottom-sheet entry for reporting a comment, pairing its EntryAction id and a
 * comment-list title string with an image from the illustration set.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * The illustration is a plain constructor parameter that is not stored; only its
 * reportCommentResId is read.
 */
internal class BottomSheetReportCommentEntry(
    actionMealPlanningIllustration: ActionBottomSheetIllustration
) : BottomSheetEntry(
    id = EntryAction.REPORT_COMMENT.id,
    title = R.string.recipes_comment_list_report_comment_title,
    imageResId = actionMealPlanningIllustration.reportCommentResId
)
