/*
 * Singleton Imusa illustration that uses the premium air fryer icon and the shared air fryer
 * image.
 */
package com.zensavo.cookeat.productdomain.illustration.imusa

import com.zensavo.cookeat.R

object ImusaPremiumIllustration : ImusaIllustration() {
    override val productIcon: Int
        get() = R.drawable.ic_appliance_airfryer_32_premium
    override val illustration: Int
        get() = R.drawable.img_branded_products_view_air_fryer
}
