/*
 * Stores a reduced copy of the notebooks (id, name and default flag) in a Realm of their own. Each
 * method does its work only when the returned Completable is subscribed. It opens and closes its
 * own Realm instance and makes the change inside one transaction.
 */
package com.zensavo.modrecipes.api.notebook.local

import com.zensavo.modrecipes.api.notebook.model.Notebook
import io.reactivex.Completable
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * The signed-in user's notebooks kept on the phone, in their own Realm.
 */
class RealmNotebookManager {

    /**
     * The configuration is limited to NotebookRealmModule's classes. Writes are allowed on the UI
     * thread, so the subscribing thread decides where the work runs.
     */
    private val configuration = RealmConfiguration.Builder()
        .name("notebooks.realm")
        .modules(NotebookRealmModule())
        .allowWritesOnUiThread(true)
        .build()

    /**
     * Replaces the notebooks kept with [notebooks].
     */
    fun saveNotebooks(notebooks: List<Notebook>): Completable = Completable.fromAction {
        Realm.getInstance(configuration).use { realm ->
            realm.executeTransaction {
                // Clearing first removes notebooks that are no longer in the list. An empty list
                // therefore empties the store.
                it.delete(NotebookRealm::class.java)
                // copyToRealmOrUpdate keys on functionalId, so when ids repeat, the last notebook
                // in the list wins.
                notebooks.forEach { notebook ->
                    it.copyToRealmOrUpdate(NotebookRealm().apply {
                        functionalId = notebook.functionalId
                        name = notebook.name
                        isDefaultType = notebook.isDefaultType
                    })
                }
            }
        }
    }

    /**
     * Forgets the notebooks kept.
     */
    fun deleteNotebooks(): Completable = Completable.fromAction {
        Realm.getInstance(configuration).use { realm -> realm.executeTransaction { it.delete(NotebookRealm::class.java) } }
    }
}
