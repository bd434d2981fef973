/*
 * Search event built from the user's selected ingredients: each selected item becomes a name/id
 * map, and the resulting list is stored under one parameter key.
 */
package com.zensavo.modrecipes.ui.analytics.events.marketingfood

import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modrecipes.ui.marketingfood.adapter.MarketingFoodSelectionItem

/**
 * Event triggered when user search recipes from selected ingredients
 */
class MarketingFoodSearchEvent(selectedIngredients: List<MarketingFoodSelectionItem>) :
    GSEventImpl(
        TYPE,
        "DATATRACKING_SEBANALYTICS"
    ) {
    init {
        // The list keeps the input order; an empty selection still sets the ingredients key, to an
        // empty list.
        val ingredients = selectedIngredients.map { ingredient ->
            mapOf(
                NAME to ingredient.name,
                ID to ingredient.id
            )
        }
        parameters[INGREDIENTS] = ingredients
    }

    private companion object {
        private const val TYPE = "SEARCH_INGREDIENT"

        private const val INGREDIENTS = "ingredients"
        private const val NAME = "name"
        private const val ID = "id"
    }
}
