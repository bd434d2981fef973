package com.zensavo.cookeat.productdomain.illustration

import com.zensavo.cookeat.productdomain.ProductDomainIllustration

/**
 * Drawables a brand supplies for the appliance (product domain) screens, one set per product.
 * Members come with the screen that reads them, and each brand's premium and non-premium object
 * then gains the matching entries.
 */
interface ApplianceIllustration {

    val imusaIllustration: ProductDomainIllustration
}
