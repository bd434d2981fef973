package com.zensavo.modrecipes.api.recipehistory.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored opened recipe, keyed by its variant id (opened again, it replaces the older entry).
 */
open class RecipeHistoryRealm(
    @PrimaryKey
    var recipeId: String = "",
    var topRecipeId: String = "",
    var title: String = "",
    var imageUrl: String? = null,
    var domain: String? = null,
    var date: Long = 0
) : RealmObject()
