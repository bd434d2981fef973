package com.zensavo.cookeat.shoppinglist.repository.datasource.local.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored aggregated ingredient: the recipe ingredients it adds up, by id.
 */
open class ShoppingListIngredientAggregatedRealmObject : RealmObject() {

    @PrimaryKey
    var id: String = ""

    var shoppingListId: String = ""

    var name: String = ""

    var quantity: Float = 0f

    var unit: String = ""

    var recipeIngredientsIds: RealmList<String> = RealmList()
}
