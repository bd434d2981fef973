/*
 * Converts between the stored row and the shared RecipeHistory, turning epoch milliseconds into a
 * Date and back.
 */
package com.zensavo.modrecipes.api.recipehistory.model.mapper

import com.zensavo.modrecipes.api.recipehistory.local.RecipeHistoryRealm
import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import java.util.Date

/**
 * A row with the default date of 0 maps to the epoch itself.
 */
fun RecipeHistoryRealm.toSharedModel(): RecipeHistory =
    RecipeHistory(recipeId, topRecipeId, title, imageUrl, domain, Date(date))

fun RecipeHistory.toRealmModel(): RecipeHistoryRealm =
    RecipeHistoryRealm(recipeId, topRecipeId, title, imageUrl, domain, date.time)
