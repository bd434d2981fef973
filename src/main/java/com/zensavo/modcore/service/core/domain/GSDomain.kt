package com.zensavo.modcore.service.core.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A product domain of the content platform: the family of appliances a recipe is written for,
 * named by its [key] (for example "PRO_COO"), with the name shown for it and, when it has one, its
 * own image.
 */
data class GSDomain(
    val key: String,
    @StringRes val nameResourceId: Int,
    @DrawableRes val imageResourceId: Int? = null
)
