/*
 * Collects content provider authorities: the fixed current authority, plus application id sets
 * derived from the Branded and Product application classes. ALL_PROVIDERS_NAME joins both sets
 * with set addition.
 */
package com.zensavo.cookeat.crossapp.repository.contentprovider

import com.zensavo.cookeat.crossapp.GSApplication
import com.zensavo.cookeat.extension.toApplicationIdsSet

object ContentProviderName {

    const val CURRENT_PROVIDER_NAME = "com.zensavo.moulinex.food"

    val BRANDED_PROVIDERS_NAME = GSApplication.Branded::class.toApplicationIdsSet()

    val PRODUCT_PROVIDERS_NAME = GSApplication.Product::class.toApplicationIdsSet()

    val ALL_PROVIDERS_NAME = BRANDED_PROVIDERS_NAME + PRODUCT_PROVIDERS_NAME
}
