/*
 * Declares the Realm module that holds only RecipeHistoryRealm, for the recipe history Realm's
 * configuration.
 */
package com.zensavo.modrecipes.api.recipehistory.local

import io.realm.annotations.RealmModule

@RealmModule(library = true, classes = [RecipeHistoryRealm::class])
class RecipeHistoryRealmModule
