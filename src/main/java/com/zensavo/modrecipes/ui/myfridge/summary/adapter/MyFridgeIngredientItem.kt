package com.zensavo.modrecipes.ui.myfridge.summary.adapter

/**
 * An ingredient of the user's fridge.
 *
 * @property id key of the marketing food, e.g. "M_FOOD_117"
 * @property name name of the food in the user's language
 */
data class MyFridgeIngredientItem(val id: String, val name: String)
