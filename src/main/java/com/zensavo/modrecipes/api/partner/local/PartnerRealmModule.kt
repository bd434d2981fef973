/*
 * Declares the Realm module that holds only PartnerRealm, for the partner Realm's configuration.
 */
package com.zensavo.modrecipes.api.partner.local

import io.realm.annotations.RealmModule

@RealmModule(library = true, classes = [PartnerRealm::class])
class PartnerRealmModule
