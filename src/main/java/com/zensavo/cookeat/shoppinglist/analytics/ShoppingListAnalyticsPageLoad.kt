/*
 * Three fixed pages, each passing its page name to GSPageLoadEvent with shopping_list as the other
 * argument.
 */
package com.zensavo.cookeat.shoppinglist.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * The shopping list pages, for analytics.
 */
sealed class ShoppingListAnalyticsPageLoad(pageName: String) : GSPageLoadEvent("shopping_list", pageName) {
    object Master : ShoppingListAnalyticsPageLoad("shopping_list_master")
    object Detail : ShoppingListAnalyticsPageLoad("shopping_list_detail")
    object Information : ShoppingListAnalyticsPageLoad("shopping_list_manual_ingredients_information")
}
