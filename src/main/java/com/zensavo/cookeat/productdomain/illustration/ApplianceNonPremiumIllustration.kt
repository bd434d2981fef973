/*
 * Binds ApplianceIllustration's one product entry to that product's non-premium illustration
 * object.
 */
package com.zensavo.cookeat.productdomain.illustration

import com.zensavo.cookeat.productdomain.ProductDomainIllustration
import com.zensavo.cookeat.productdomain.illustration.imusa.ImusaNonPremiumIllustration

/**
 * Non-premium set for ApplianceIllustration.
 */
object ApplianceNonPremiumIllustration : ApplianceIllustration {

    /**
     * A getter over a singleton object, so every read returns the same instance.
     */
    override val imusaIllustration: ProductDomainIllustration
        get() = ImusaNonPremiumIllustration
}
