package com.zensavo.cookeat.brand

import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.cookeat.crossapp.GSApplication

/**
 * Builds the brand of a branded app from its domain key.
 */
class BrandFactory {

    /**
     * The brand of [domainKey], or null when this build has no brand for it.
     */
    fun buildFromDomainKey(domainKey: String): CookeatBrand? = when (domainKey) {
        GSApplication.Branded.Wmf.domainKey -> Wmf()
        else -> null
    }
}
