/*
 * Stores one byte array per content-provider content type in a dedicated Realm file and reads it
 * back. Each call opens its own Realm instance through the realm getter and scopes it with use or
 * useInTransaction. A write looks up the first CrossAppMigratedDataFullRealm record, or starts a
 * new one. It then attaches a fresh CrossAppMigratedDataRealm child holding the bytes to the field
 * matching the type and saves the record. A read returns the bytes of that same field's child, and
 * a delete is a write of null.
 */
package com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm

import android.content.Context
import com.zensavo.cookeat.crossapp.repository.contentprovider.ContentProviderDataSource
import com.zensavo.cookeat.crossapp.repository.contentprovider.GSContentProvider
import com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.model.CrossAppMigratedDataFullRealm
import com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.model.CrossAppMigratedDataRealm
import com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.module.CrossAppMigratedDataRealmModule
import com.zensavo.modcore.extension.realm.useInTransaction
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.createObject
import io.realm.kotlin.where

class ContentProviderRealmMigratedDataDataSource(context: Context) : ContentProviderDataSource {

    /**
     * Realm.init runs in the constructor, so it has happened before the lazy configuration is
     * built or any getInstance call below.
     */
    init {
        Realm.init(context)
    }

    /**
     * Built once, on first use. Because of deleteRealmIfMigrationNeeded, a stored file whose
     * schema does not match version 1 and the module's classes is deleted rather than migrated,
     * and its saved bytes are lost.
     */
    private val realmConfiguration: RealmConfiguration by lazy {
        RealmConfiguration.Builder()
            .name(REALM_NAME)
            .schemaVersion(REALM_SCHEMA_VERSION)
            .modules(CrossAppMigratedDataRealmModule())
            .deleteRealmIfMigrationNeeded()
            .build()
    }

    /**
     * Every read of this property calls getInstance again, so each method reads it once and hands
     * that instance to use or useInTransaction.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    override fun insert(fieldType: GSContentProvider.ContentType, value: ByteArray?) {
        realm.useInTransaction { r ->
            val crossAppMigratedDataFullRealm = r.where<CrossAppMigratedDataFullRealm>()
                .findFirst() ?: CrossAppMigratedDataFullRealm()
            // A new child is created on every call, even when the field already holds one, and the
            // field is then pointed at the new child.
            val potentialMigrationContentProviderFieldRealm = r.createObject<CrossAppMigratedDataRealm>().apply {
                this.value = value
            }
            when (fieldType) {
                GSContentProvider.ContentType.IdentityCard ->
                    crossAppMigratedDataFullRealm.identityCard = potentialMigrationContentProviderFieldRealm
                GSContentProvider.ContentType.Appliances ->
                    crossAppMigratedDataFullRealm.appliances = potentialMigrationContentProviderFieldRealm
                GSContentProvider.ContentType.KitchenwareList ->
                    crossAppMigratedDataFullRealm.kitchenwareList = potentialMigrationContentProviderFieldRealm
                GSContentProvider.ContentType.MyFridgeIngredients ->
                    crossAppMigratedDataFullRealm.myFridgeIngredients = potentialMigrationContentProviderFieldRealm
                GSContentProvider.ContentType.RecipeHistory ->
                    crossAppMigratedDataFullRealm.recipeHistory = potentialMigrationContentProviderFieldRealm
                GSContentProvider.ContentType.SearchHistory ->
                    crossAppMigratedDataFullRealm.searchHistory = potentialMigrationContentProviderFieldRealm
                GSContentProvider.ContentType.ShoppingLists ->
                    crossAppMigratedDataFullRealm.shoppingLists = potentialMigrationContentProviderFieldRealm
                GSContentProvider.ContentType.User ->
                    crossAppMigratedDataFullRealm.user = potentialMigrationContentProviderFieldRealm
            }
            // Saves the record, which is what persists it when it was newly built above.
            r.copyToRealm(crossAppMigratedDataFullRealm)
        }
    }

    override fun delete(fieldType: GSContentProvider.ContentType) {
        // Clearing is a write of a child whose value is null: after delete(User), query(User)
        // finds that child and returns null.
        this.insert(fieldType, null)
    }

    override fun query(fieldType: GSContentProvider.ContentType): ByteArray? {
        // The result is null when there is no record, the field is unset, or the field's child
        // holds null.
        return realm.use { r ->
            val crossAppMigratedDataFullRealm = r.where<CrossAppMigratedDataFullRealm>().findFirst()
            when (fieldType) {
                GSContentProvider.ContentType.IdentityCard -> crossAppMigratedDataFullRealm?.identityCard
                GSContentProvider.ContentType.Appliances -> crossAppMigratedDataFullRealm?.appliances
                GSContentProvider.ContentType.KitchenwareList -> crossAppMigratedDataFullRealm?.kitchenwareList
                GSContentProvider.ContentType.MyFridgeIngredients -> crossAppMigratedDataFullRealm?.myFridgeIngredients
                GSContentProvider.ContentType.RecipeHistory -> crossAppMigratedDataFullRealm?.recipeHistory
                GSContentProvider.ContentType.SearchHistory -> crossAppMigratedDataFullRealm?.searchHistory
                GSContentProvider.ContentType.ShoppingLists -> crossAppMigratedDataFullRealm?.shoppingLists
                GSContentProvider.ContentType.User -> crossAppMigratedDataFullRealm?.user
            }?.value
        }
    }

    companion object {

        /**
         * File name and schema version used by realmConfiguration.
         */
        private const val REALM_NAME = "contentProvider_migrated_data.realm"
        private const val REALM_SCHEMA_VERSION = 1L
    }

}
