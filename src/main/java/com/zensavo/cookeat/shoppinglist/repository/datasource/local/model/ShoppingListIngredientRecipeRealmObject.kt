/*
 * An ingredient copied from a recipe, stored with the recipe's identity and display data.
 */
package com.zensavo.cookeat.shoppinglist.repository.datasource.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored ingredient of a recipe added to a shopping list.
 */
open class ShoppingListIngredientRecipeRealmObject : RealmObject() {

    /**
     * Primary key, taken from the caller's ingredient and not generated here.
     */
    @PrimaryKey
    var id: String = ""

    var shoppingListId: String = ""

    var name: String = ""

    var quantity: Float = 0f

    var unit: String = ""

    var isChecked: Boolean = false

    var recipeVariantId: String = ""

    var recipeTopId: String = ""

    var recipeTitle: String = ""

    /**
     * The only nullable field, because a recipe can lack an image.
     */
    var recipeImageUrl: String? = null

    var recipeDomain: String = ""

    var isRecipePersonal: Boolean = false
}
