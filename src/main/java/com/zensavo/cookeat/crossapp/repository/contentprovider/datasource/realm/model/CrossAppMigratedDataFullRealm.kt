/*
 * Realm model for the migrated cross-app data: one record with one optional child per content
 * type, each child carrying a byte array. The data source reads and writes only the first record
 * it finds.
 */
package com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Declared open because Realm Java needs to subclass model classes for its managed proxies.
 */
open class CrossAppMigratedDataFullRealm : RealmObject() {

    @SerializedName(Companion.identityCard)
    var identityCard: CrossAppMigratedDataRealm? = null

    @SerializedName(Companion.appliances)
    var appliances: CrossAppMigratedDataRealm? = null

    @SerializedName(Companion.kitchenwareList)
    var kitchenwareList: CrossAppMigratedDataRealm? = null

    @SerializedName(Companion.myFridgeIngredients)
    var myFridgeIngredients: CrossAppMigratedDataRealm? = null

    @SerializedName(Companion.recipeHistory)
    var recipeHistory: CrossAppMigratedDataRealm? = null

    @SerializedName(Companion.searchHistory)
    var searchHistory: CrossAppMigratedDataRealm? = null

    @SerializedName(Companion.shoppingLists)
    var shoppingLists: CrossAppMigratedDataRealm? = null

    @SerializedName(Companion.user)
    var user: CrossAppMigratedDataRealm? = null

    /**
     * Each SerializedName annotation uses one of these constants, so Gson gives each field a key
     * equal to its Kotlin property name. Renaming a constant changes the JSON key but leaves the
     * Realm field name unchanged.
     */
    companion object {
        const val identityCard = "identityCard"
        const val appliances = "appliances"
        const val kitchenwareList = "kitchenwareList"
        const val myFridgeIngredients = "myFridgeIngredients"
        const val recipeHistory = "recipeHistory"
        const val searchHistory = "searchHistory"
        const val shoppingLists = "shoppingLists"
        const val user = "user"
    }

}
