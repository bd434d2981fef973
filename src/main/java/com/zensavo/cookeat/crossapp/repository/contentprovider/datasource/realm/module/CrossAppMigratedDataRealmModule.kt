/*
 * Registers the two migrated-data Realm model classes as one module, so a Realm configuration
 * built with it includes exactly these classes in its schema.
 */
package com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.module

import com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.model.CrossAppMigratedDataFullRealm
import com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.model.CrossAppMigratedDataRealm

import io.realm.annotations.RealmModule

@RealmModule(
        classes = [
            CrossAppMigratedDataFullRealm::class,
            CrossAppMigratedDataRealm::class
        ])
class CrossAppMigratedDataRealmModule
