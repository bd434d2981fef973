package com.zensavo.modrecipes.api.marketingfood.model.sharedmodel

/**
 * A marketing food of the platform as the app shows it: its key ([id]) and its name in the user's
 * language.
 */
data class MarketingFood(val id: String, val name: String)
