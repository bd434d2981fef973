/*
 * Declares the bottom sheet entry for reporting a user: a fixed action id and title, with the icon
 * taken from whichever illustration set is supplied.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * Only the icon depends on the argument, so one class serves both icon sets shown here.
 */
class BottomSheetReportUserEntry(actionBottomSheetIllustration: ActionBottomSheetIllustration) : BottomSheetEntry(id = EntryAction.REPORT_USER.id,
        title = R.string.recipes_detail_report_user_title,
        imageResId = actionBottomSheetIllustration.reportUserResId)
