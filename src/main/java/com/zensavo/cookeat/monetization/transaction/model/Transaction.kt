package com.zensavo.cookeat.monetization.transaction.model

/**
 * A purchase of the user.
 *
 * @property digitalAssetKey the key of what was bought (a pack's key)
 * @property digitalAssetType PACK or APPLICATION (a subscription)
 * @property domain the domain (appliance family) of the asset's recipes
 * @property imageUrl cover image url with a "{size}" marker for the image loader; null without one
 */
data class Transaction(
    val id: String,
    val digitalAssetKey: String,
    val digitalAssetType: String,
    val title: String,
    val domain: String,
    val imageUrl: String?,
    val purchaseDate: String?
)
