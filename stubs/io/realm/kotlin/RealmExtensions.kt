// Stand-in for Realm's API (in-memory, no native core).
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/**
 * A query over the stored objects of [T].
 */
inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

/**
 * Creates a stored object of [T], a class without a primary key. Only inside a write transaction.
 */
inline fun <reified T : RealmModel> Realm.createObject(): T = this.createObject(T::class.java)

/**
 * Creates a stored object of [T] with the given primary key value. Only inside a write transaction.
 */
inline fun <reified T : RealmModel> Realm.createObject(primaryKeyValue: Any?): T =
    this.createObject(T::class.java, primaryKeyValue)
