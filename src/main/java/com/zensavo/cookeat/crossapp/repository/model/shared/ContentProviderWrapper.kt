/*
 * Wraps eight kinds of model object, each paired with a providerName string, as the variants of
 * one sealed type. Because the type is sealed, a when expression over it can cover every variant
 * without an else branch, and adding a variant makes such expressions fail to compile until they
 * handle it.
 */
package com.zensavo.cookeat.crossapp.repository.model.shared

import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import com.zensavo.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory

sealed class ContentProviderWrapper {

    /**
     * Generated equality and hashCode use both fields, so the same token under two provider names
     * gives two unequal wrappers.
     */
    data class AuthTokenWrapper(
            val authToken: AuthToken,
            val providerName: String
    ) : ContentProviderWrapper()

    data class ShoppingListItemWrapper(
            val shoppingListItem: ShoppingListItem,
            val providerName: String
    ) : ContentProviderWrapper()

    data class SearchHistoryWrapper(
            val searchHistory: SearchHistory,
            val providerName: String
    ) : ContentProviderWrapper()

    data class RecipeHistoryWrapper(
            val recipeHistory: RecipeHistory,
            val providerName: String
    ) : ContentProviderWrapper()

    data class SelectedIngredientWrapper(
            val selectedIngredient: MyFridgeSelectedIngredient,
            val providerName: String
    ) : ContentProviderWrapper()

    data class UserKitchenwareWrapper(
            val userKitchenware: MigratedUserKitchenware,
            val providerName: String
    ) : ContentProviderWrapper()

    data class UserApplianceWrapper(
            val userAppliance: MigratedUserAppliance,
            val providerName: String
    ) : ContentProviderWrapper()

    data class AppIdentityCardWrapper(
            val appIdentityCard: AppIdentityCard,
            val providerName: String
    ) : ContentProviderWrapper()
}
