/*
 * Defines the set of classes that the shopping list Realm schema holds.
 */
package com.zensavo.cookeat.shoppinglist.repository.datasource.local.model

import io.realm.annotations.RealmModule

/**
 * A class that is not listed here cannot be used with this Realm's configuration.
 */
@RealmModule(
    library = true,
    classes = [
        ShoppingListRealmObject::class,
        ShoppingListIngredientRecipeRealmObject::class,
        ShoppingListIngredientManualRealmObject::class,
        ShoppingListIngredientAggregatedRealmObject::class
    ]
)
class ShoppingListV2RealmModule
