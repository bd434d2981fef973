/*
 * Declares the local storage contract for shopping lists and their ingredients using RxJava types.
 * Reads and creation emit ShoppingListRealmObject values through Single, while every update or
 * delete returns a Completable that carries only success or an error.
 */
package com.zensavo.cookeat.shoppinglist.repository.datasource.local

import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedIntermediaryLocalObject
import com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient

import io.reactivex.Completable
import io.reactivex.Single

interface ShoppingListLocalDataSource {
    fun getShoppingList(shoppingListId: String): Single<ShoppingListRealmObject>
    fun createShoppingList(title: String, recipeIngredients: List<ShoppingListIngredient.RecipeIngredient>): Single<ShoppingListRealmObject>
    fun getAllShoppingLists(): Single<List<ShoppingListRealmObject>>
    fun deleteShoppingList(shoppingListId: String): Completable
    fun updateShoppingListTitle(shoppingListId: String, newTitle: String): Completable
    /**
     * Ingredients are addressed by their own ids alone, so a single call can touch items from
     * several lists.
     */
    fun updateRecipeIngredientsCheckedValue(recipeIngredientsIds: List<String>, areChecked: Boolean): Completable
    fun addRecipeIngredientsToShoppingList(shoppingListId: String, ingredients: List<ShoppingListIngredient.RecipeIngredient>): Completable
    fun deleteRecipeIngredients(recipeIngredientsIds: List<String>): Completable
    /**
     * This overload selects ingredients by list and recipe, whereas the other one takes explicit
     * ingredient ids.
     */
    fun deleteRecipeIngredients(shoppingListId: String, recipeId: String): Completable
    fun uncheckAllIngredientsToShoppingList(shoppingListId: String): Completable
    fun removeAllIngredientsToShoppingList(shoppingListId: String): Completable
    fun addManualIngredientsToShoppingList(shoppingListId: String, ingredientsNames: List<String>): Completable
    fun updateManualIngredientCheckedValue(manualIngredientsIds: List<String>, areChecked: Boolean): Completable
    fun setAggregatedIngredientsToShoppingList(shoppingListId: String, ingredients: List<ShoppingListIngredientAggregatedIntermediaryLocalObject>): Completable
    /**
     * No list id is taken, so the flag value is not scoped to any one list.
     */
    fun updateShoppingListsNewContentFlag(newContentFlagValue: Boolean): Completable
    /**
     * Takes already-built Realm objects, unlike createShoppingList, which builds one from a title
     * and ingredients.
     */
    fun createShoppingLists(shoppingListItems: List<ShoppingListRealmObject>): Completable
}
