/*
 * Declares cross-app access to eight kinds of data: search history, recipe history, user
 * appliances, kitchenware, selected fridge ingredients, auth tokens, shopping lists and an app
 * identity card. For each kind there is a read over named content providers, an insert and a
 * delete. Reads return ContentProviderWrapper subtypes while inserts take the plain models, so a
 * read result does not match an insert parameter by type.
 */
package com.zensavo.cookeat.crossapp.repository

import com.zensavo.cookeat.crossapp.repository.model.shared.ContentProviderWrapper
import com.zensavo.cookeat.crossapp.repository.model.shared.MigratedUserAppliance
import com.zensavo.cookeat.crossapp.repository.model.shared.MigratedUserKitchenware
import com.zensavo.cookeat.crossapp.repository.model.shared.MyFridgeSelectedIngredient
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import com.zensavo.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory

interface CrossAppRepository {

    /**
     * The caller chooses which sources to query by passing their content provider names in
     * contentProvidersNames.
     */
    fun getSearchHistory(contentProvidersNames: List<String>): List<ContentProviderWrapper.SearchHistoryWrapper>
    fun getRecipeHistory(contentProvidersNames: List<String>): List<ContentProviderWrapper.RecipeHistoryWrapper>
    fun getUserAppliances(contentProvidersNames: List<String>): List<ContentProviderWrapper.UserApplianceWrapper>
    fun getUserKitchenwareList(contentProvidersNames: List<String>): List<ContentProviderWrapper.UserKitchenwareWrapper>
    fun getIngredients(contentProvidersNames: List<String>): List<ContentProviderWrapper.SelectedIngredientWrapper>
    fun getUserTokens(contentProvidersNames: List<String>): List<ContentProviderWrapper.AuthTokenWrapper>
    fun getShoppingLists(contentProvidersNames: List<String>): List<ContentProviderWrapper.ShoppingListItemWrapper>
    fun getAppIdentityCards(contentProvidersNames: List<String>): List<ContentProviderWrapper.AppIdentityCardWrapper>

    fun insertSearchHistory(searchHistories: List<SearchHistory>)
    fun insertRecipeHistory(recipeHistories: List<RecipeHistory>)
    fun insertUserAppliances(userAppliances: List<MigratedUserAppliance>)
    fun insertUserKitchenwareList(userKitchenwareList: List<MigratedUserKitchenware>)
    fun insertIngredients(selectedIngredients: List<MyFridgeSelectedIngredient>)
    /**
     * Tokens and the identity card are passed as separate strings rather than lists, so each call
     * supplies exactly one set of values.
     */
    fun insertUserTokens(accessToken: String, refreshToken: String, openIdToken: String)
    fun insertShoppingLists(shoppingListItems: List<ShoppingListItem>)
    fun insertCurrentAppIdentityCard(lang: String, market: String, brand: String)

    /**
     * Deletes take no arguments, so none of them can select a subset or a single provider.
     */
    fun deleteSearchHistory()
    fun deleteRecipeHistory()
    fun deleteUserAppliances()
    fun deleteUserKitchenware()
    fun deleteIngredients()
    fun deleteUserTokens()
    fun deleteShoppingLists()
    fun deleteCurrentAppIdentityCard()
}
