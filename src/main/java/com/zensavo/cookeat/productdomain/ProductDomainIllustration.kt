package com.zensavo.cookeat.productdomain

import androidx.annotation.DrawableRes

/**
 * The drawables of a product (a sibling appliance app of the brand): its icon and its picture.
 */
interface ProductDomainIllustration {

    @get:DrawableRes
    val productIcon: Int

    @get:DrawableRes
    val illustration: Int
}
