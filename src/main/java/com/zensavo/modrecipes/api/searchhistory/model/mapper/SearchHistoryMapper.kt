package com.zensavo.modrecipes.api.searchhistory.model.mapper

import com.google.gson.Gson
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.searchhistory.model.realm.SearchHistoryRealm
import com.zensavo.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory

private val gson = Gson()

fun SearchHistoryRealm.toSharedModel() =
    SearchHistory(query, recipesSearchBody?.let { gson.fromJson(it, RecipesSearchBody::class.java) }, date)

fun SearchHistory.toRealmModel() = SearchHistoryRealm().also {
    it.query = query
    it.recipesSearchBody = recipesSearchBody?.let(gson::toJson)
    it.date = date
}
