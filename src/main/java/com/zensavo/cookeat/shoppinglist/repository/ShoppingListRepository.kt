package com.zensavo.cookeat.shoppinglist.repository

import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's shopping lists. Every change is followed by a new emission of
 * [allShoppingListsRelay].
 */
interface ShoppingListRepository {

    /**
     * All the shopping lists, now and after each change.
     */
    val allShoppingListsRelay: Observable<List<ShoppingListItem>>

    /**
     * The list of this id, now and after each change; nothing once it is deleted.
     */
    fun getShoppingList(shoppingListId: String): Observable<ShoppingListItem>

    fun createShoppingList(
        title: String,
        recipeIngredients: List<ShoppingListIngredient.RecipeIngredient> = emptyList()
    ): Single<ShoppingListItem>

    /**
     * Stores lists as they are (lists brought from another app).
     */
    fun createShoppingLists(shoppingListItems: List<ShoppingListItem>): Completable

    fun deleteShoppingList(shoppingListId: String): Completable

    /**
     * Adds the ingredients of the content platform's recipe to the list, unless the recipe is in
     * it already, and raises the lists' new content flag.
     */
    fun addRecipeToShoppingList(shoppingListId: String, recipeVariantId: String, isRecipePersonal: Boolean): Completable

    /**
     * A new list with the ingredients of these recipes (variant id to whether it is personal),
     * raising the lists' new content flag.
     */
    fun createShoppingListFromRecipes(title: String, recipes: List<Pair<String, Boolean>>): Single<ShoppingListItem>

    fun deleteRecipeFromShoppingList(shoppingListId: String, recipeVariantId: String): Completable

    fun removeAllIngredients(shoppingListId: String): Completable

    fun updateRecipeIngredientsCheckedValue(recipeIngredientsIds: List<String>, areChecked: Boolean): Completable

    fun addManualIngredients(shoppingListId: String, ingredientsNames: List<String>): Completable

    fun updateManualIngredientsCheckedValue(manualIngredientsIds: List<String>, areChecked: Boolean): Completable

    fun updateShoppingListsNewContentFlag(newContentFlagValue: Boolean): Completable

    /**
     * Reads the lists again and emits them.
     */
    fun invalidate()
}
