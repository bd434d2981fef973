package com.zensavo.cookeat.shoppinglist.repository.datasource.remote

import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient
import io.reactivex.Single

/**
 * The ingredients of a recipe of the content platform, as shopping list ingredients.
 */
interface ShoppingListRecipeRemoteDataSource {
    fun getRecipeIngredients(recipeVariantId: String, isRecipePersonal: Boolean): Single<List<ShoppingListIngredient.RecipeIngredient>>
}
