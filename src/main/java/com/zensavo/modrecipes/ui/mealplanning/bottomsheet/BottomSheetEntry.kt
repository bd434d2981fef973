package com.zensavo.modrecipes.ui.mealplanning.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An entry of the actions bottom sheet: its action id, title and icon.
 */
open class BottomSheetEntry(
    val id: String,
    @StringRes title: Int,
    @DrawableRes imageResId: Int
) {
    @StringRes
    val titleResourceId: Int = title

    @DrawableRes
    val iconResourceId: Int = imageResId
}
