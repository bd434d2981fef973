package com.zensavo.modrecipes.api.notebook.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmModule

/**
 * A notebook of the signed-in user, as kept on the phone.
 */
open class NotebookRealm : RealmObject() {

    @PrimaryKey
    var functionalId: String = ""

    var name: String = ""

    var isDefaultType: Boolean = false
}

@RealmModule(library = true, classes = [NotebookRealm::class])
class NotebookRealmModule
