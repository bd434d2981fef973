/*
 * An ingredient the user typed in, stored under a unique string primary key.
 */
package com.zensavo.cookeat.shoppinglist.repository.datasource.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored ingredient the user typed in.
 */
open class ShoppingListIngredientManualRealmObject : RealmObject() {

    @PrimaryKey
    var id: String = ""

    var shoppingListId: String = ""

    var name: String = ""

    /**
     * Starts unchecked.
     */
    var isChecked: Boolean = false
}
