/*
 * Caches partners in Realm rows keyed by a Long, each row holding the partner serialized as JSON
 * with Gson. Reads parse that JSON back into a DcpPartner. Each operation runs only on
 * subscription and opens and closes its own Realm instance.
 */
package com.zensavo.modrecipes.api.partner.local

import com.google.gson.Gson
import com.zensavo.modrecipes.api.partner.PARTNER_SCHEMA_NAME
import com.zensavo.modrecipes.api.partner.model.dcpmodel.DcpPartner
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.where
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Keeps the partners in the Realm named [PARTNER_SCHEMA_NAME].
 */
class PartnerLocalDataSourceImpl : PartnerLocalDataSource {

    private val gson = Gson()

    /**
     * The configuration is limited to PartnerRealmModule's classes under the shared schema name.
     * Writes are allowed on the UI thread.
     */
    private val configuration = RealmConfiguration.Builder()
        .name(PARTNER_SCHEMA_NAME)
        .modules(PartnerRealmModule())
        .allowWritesOnUiThread(true)
        .build()

    /**
     * A missing key makes the callable return null, which ends the Maybe empty rather than with an
     * error.
     */
    override fun getPartner(key: Long): Maybe<DcpPartner> = Maybe.fromCallable {
        Realm.getInstance(configuration).use { realm ->
            realm.where<PartnerRealm>().equalTo("key", key).findFirst()?.let { gson.fromJson(it.json, DcpPartner::class.java) }
        }
    }

    override fun savePartner(key: Long, partner: DcpPartner): Completable = Completable.fromAction {
        Realm.getInstance(configuration).use { realm ->
            realm.executeTransaction {
                // copyToRealmOrUpdate on the primary key replaces any partner already stored under
                // the same key.
                it.copyToRealmOrUpdate(PartnerRealm().apply {
                    this.key = key
                    json = gson.toJson(partner)
                })
            }
        }
    }

    /**
     * Removes every cached partner in one transaction.
     */
    override fun deleteAll(): Completable = Completable.fromAction {
        Realm.getInstance(configuration).use { realm -> realm.executeTransaction { it.delete(PartnerRealm::class.java) } }
    }
}
