/*
 * Singleton Imusa illustration that pairs the Imusa icon with the shared air fryer image.
 */
package com.zensavo.cookeat.productdomain.illustration.imusa

import com.zensavo.cookeat.R

object ImusaNonPremiumIllustration : ImusaIllustration() {
    override val productIcon: Int
        get() = R.drawable.ic_imusa

    override val illustration: Int
        get() = R.drawable.img_branded_products_view_air_fryer
}
