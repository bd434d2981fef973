/*
 * Maps each product illustration, in order, to the icon and picture pair the view shows.
 */
package com.zensavo.cookeat.widget.brandedProductView

import com.zensavo.cookeat.productdomain.ProductIllustration

fun List<ProductIllustration>.toBrandedProductViewIllustration(): List<BrandedProductViewIllustration> =
    map { BrandedProductViewIllustration(icon = it.productIcon, illustration = it.illustration) }
