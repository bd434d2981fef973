/*
 * Limits the library's Realm schema to SearchHistoryRealm, as a library module.
 */
package com.zensavo.modrecipes.api.searchhistory.local

import io.realm.annotations.RealmModule

@RealmModule(library = true, classes = [SearchHistoryRealm::class])
class SearchHistoryRealmModule
