package com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.model

import io.realm.RealmObject

/**
 * One shared content type's stored value: the bytes the content provider was given, null once
 * deleted.
 */
open class CrossAppMigratedDataRealm : RealmObject() {

    var value: ByteArray? = null
}
