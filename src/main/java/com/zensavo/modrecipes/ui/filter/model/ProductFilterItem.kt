package com.zensavo.modrecipes.ui.filter.model

import androidx.annotation.DrawableRes
import com.zensavo.modcore.ui.TextResource

/**
 * A product (recipe domain) to filter a list on: its domain key, name and icon.
 */
data class ProductFilterItem(
    override val id: String,
    val name: TextResource,
    @DrawableRes val iconResId: Int,
    override val isSelected: Boolean
) : FilterItem
