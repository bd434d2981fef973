/*
 * Abstract base for Imusa product illustrations: it forwards all IotIllustration and
 * BleIllustration members to NoIotIllustration and NoBleIllustration, leaving the
 * ProductDomainIllustration members to subclasses.
 */
package com.zensavo.cookeat.productdomain.illustration.imusa

import com.zensavo.cookeat.productdomain.BleIllustration
import com.zensavo.cookeat.productdomain.IotIllustration
import com.zensavo.cookeat.productdomain.NoBleIllustration
import com.zensavo.cookeat.productdomain.NoIotIllustration
import com.zensavo.cookeat.productdomain.ProductDomainIllustration

abstract class ImusaIllustration : ProductDomainIllustration, IotIllustration by NoIotIllustration,
        BleIllustration by NoBleIllustration
