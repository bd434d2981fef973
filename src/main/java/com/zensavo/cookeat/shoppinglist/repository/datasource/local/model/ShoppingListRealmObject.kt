/*
 * The root object of each shopping list, keyed by a random UUID string.
 */
package com.zensavo.cookeat.shoppinglist.repository.datasource.local.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored shopping list with its ingredients.
 */
open class ShoppingListRealmObject : RealmObject() {

    @PrimaryKey
    var id: String = ""

    var title: String = ""

    var creationDate: Long = 0L

    var newContentFlag: Boolean = false

    /**
     * The linked ingredients are their own objects; deleting the list alone would leave them
     * stored.
     */
    var recipeIngredients: RealmList<ShoppingListIngredientRecipeRealmObject> = RealmList()

    var manualIngredients: RealmList<ShoppingListIngredientManualRealmObject> = RealmList()

    var aggregatedIngredients: RealmList<ShoppingListIngredientAggregatedRealmObject> = RealmList()
}
