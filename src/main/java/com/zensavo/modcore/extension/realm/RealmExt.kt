package com.zensavo.modcore.extension.realm

import io.realm.Realm

/**
 * Runs [block] in a write transaction of this Realm, committed when it returns and cancelled when
 * it throws, then closes the Realm.
 */
inline fun <T> Realm.useInTransaction(block: (Realm) -> T): T = use { realm ->
    realm.beginTransaction()
    try {
        block(realm).also { realm.commitTransaction() }
    } catch (throwable: Throwable) {
        realm.cancelTransaction()
        throw throwable
    }
}
