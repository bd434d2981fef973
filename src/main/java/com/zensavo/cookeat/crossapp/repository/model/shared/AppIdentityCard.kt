package com.zensavo.cookeat.crossapp.repository.model.shared

/**
 * @property lang Language
 * @property market Market
 * @property brand Brand
 */
data class AppIdentityCard(
        val lang: String,
        val market: String,
        val brand: String
)
