package com.zensavo.modrecipes.api.partner.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A partner as the platform sent it, stored as its JSON.
 */
open class PartnerRealm : RealmObject() {

    @PrimaryKey
    var key: Long = 0L

    var json: String = ""
}
