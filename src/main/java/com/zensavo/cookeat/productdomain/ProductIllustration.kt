package com.zensavo.cookeat.productdomain

import androidx.annotation.DrawableRes

/**
 * A product the user may own, as a screen shows it: its icon and its picture.
 */
data class ProductIllustration(
    @DrawableRes val productIcon: Int,
    @DrawableRes val illustration: Int
)
