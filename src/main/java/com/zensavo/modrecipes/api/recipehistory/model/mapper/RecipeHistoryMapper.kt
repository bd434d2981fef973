package com.zensavo.modrecipes.api.recipehistory.model.mapper

import com.zensavo.modrecipes.api.recipehistory.model.realm.RecipeHistoryRealm
import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory

fun RecipeHistoryRealm.toSharedModel() = RecipeHistory(topRecipeId, recipeId, title, date)

fun RecipeHistory.toRealmModel() = RecipeHistoryRealm().also {
    it.topRecipeId = topRecipeId
    it.recipeId = recipeId
    it.title = title
    it.date = date
}
