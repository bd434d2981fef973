package com.zensavo.modrecipes.api.recipehistory.model.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored [com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory] entry, one per
 * top recipe.
 */
open class RecipeHistoryRealm : RealmObject() {
    @PrimaryKey
    var topRecipeId: String = ""
    var recipeId: String = ""
    var title: String? = null
    var date: Long = 0
}
