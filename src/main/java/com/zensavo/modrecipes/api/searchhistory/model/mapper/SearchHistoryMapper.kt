/*
 * Converts a stored history entry to and from the shared model, with the search body as Gson JSON
 * and the date as epoch milliseconds.
 */
package com.zensavo.modrecipes.api.searchhistory.model.mapper

import com.google.gson.Gson
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.searchhistory.local.SearchHistoryRealm
import com.zensavo.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory
import java.util.Date

/**
 * One Gson serves both directions, so reading and writing use the same mapping.
 */
private val gson = Gson()

fun SearchHistoryRealm.toSharedModel(): SearchHistory =
    SearchHistory(query, gson.fromJson(searchBodyJson, RecipesSearchBody::class.java), Date(date))

fun SearchHistory.toRealmModel(): SearchHistoryRealm =
    SearchHistoryRealm(query, gson.toJson(searchBody), date.time)
