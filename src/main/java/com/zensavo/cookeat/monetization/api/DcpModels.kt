package com.zensavo.cookeat.monetization.api

/**
 * A digital asset of the content platform: a pack, or an application (a subscription).
 */
data class DcpDigitalAsset(
    val key: String?,
    val type: String?,
    val title: String?,
    val domain: DcpKey?,
    val media: DcpMedia?
)

data class DcpKey(val key: String?)

data class DcpMedia(val thumbnail: String?, val original: String?)

data class DcpDigitalAssets(val digitalAssets: List<DcpDigitalAsset>?)

/**
 * A purchase of [digitalAsset].
 */
data class DcpTransaction(
    val id: String?,
    val purchaseDate: String?,
    val digitalAsset: DcpDigitalAsset?
)

data class DcpTransactions(val transactions: List<DcpTransaction>?)
