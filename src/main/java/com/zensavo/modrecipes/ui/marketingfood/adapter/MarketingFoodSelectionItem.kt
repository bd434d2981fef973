package com.zensavo.modrecipes.ui.marketingfood.adapter

/**
 * A marketing food of the selection list.
 *
 * @property id key of the food, e.g. "M_FOOD_117"
 * @property name name of the food in the user's language
 * @property isSelected whether the user chose it
 */
data class MarketingFoodSelectionItem(
    val id: String,
    val name: String,
    val isSelected: Boolean
)
