/*
 * Lists a closed set of related apps as singleton objects, each carrying an Android application id
 * and a domain key string. Sealed classes split them into Branded apps, whose ids all end in
 * .food, and Product apps. Because both levels are sealed, a when over GSApplication or either
 * subgroup can be exhaustive without an else branch.
 */
package com.zensavo.cookeat.crossapp

/**
 * applicationId holds a package name such as com.zensavo.tefal.food, and domainKey holds a short
 * code such as PRO_TEF that is stored beside it.
 */
sealed class GSApplication(
    val applicationId: String,
    val domainKey: String
) {

    /**
     * Every branded object passes its id and key straight up to GSApplication, so the two values
     * are fixed per object.
     */
    sealed class Branded(applicationId: String, domainKey: String) : GSApplication(applicationId, domainKey) {
        object Moulinex : Branded(applicationId = "com.zensavo.moulinex.food", domainKey = "PRO_MOU")
        object AllClad : Branded(applicationId = "com.zensavo.allclad.food", domainKey = "PRO_ACL")
        object Arno : Branded(applicationId = "com.zensavo.arno.food", domainKey = "PRO_ARN")
        object Krups : Branded(applicationId = "com.zensavo.krups.food", domainKey = "PRO_KRU")
        object Obh : Branded(applicationId = "com.zensavo.obhnordica.food", domainKey = "PRO_OBH")
        object Tefal : Branded(applicationId = "com.zensavo.tefal.food", domainKey = "PRO_TEF")
        object Tfal : Branded(applicationId = "com.zensavo.tfal.food", domainKey = "PRO_TFA")
        object Seb : Branded(applicationId = "com.zensavo.seb.food", domainKey = "PRO_SEB")
        object Wmf : Branded(applicationId = "com.zensavo.wmf.food", domainKey = "PRO_WMF")
    }

    sealed class Product(applicationId: String, domainKey: String) : GSApplication(applicationId, domainKey) {
        object ActiFry : Product(applicationId = "com.zensavo.actifry", domainKey = "PRO_ACT")
        object Autocuiseur : Product(applicationId = "com.zensavo.autocuiseur", domainKey = "PRO_AUT")
        object CakeFactory : Product(applicationId = "com.zensavo.cakefactory", domainKey = "PRO_CAK")
        /**
         * This is an ordinary nested object that happens to be named Companion, not a companion
         * object, so it is reached as GSApplication.Product.Companion.
         */
        object Companion : Product(applicationId = "com.zensavo.companion", domainKey = "PRO_COM")
        object Cookeo : Product(applicationId = "com.zensavo.moncookeo", domainKey = "PRO_COO")
        object CookingConnect : Product(applicationId = "com.zensavo.cookingconnect", domainKey = "PRO_COP")
        object OptiGrill : Product(applicationId = "com.zensavo.optigrill", domainKey = "PRO_OPG")
        object SteamUp : Product(applicationId = "com.zensavo.steamup", domainKey = "PRO_STE")
        object DigitalControl : Product(applicationId = "com.zensavo.digitalcontrol", domainKey = "PRO_EPC")
        object Imusa : Product(applicationId = "com.zensavo.imusa", domainKey = "PRO_AFR")
        object KitchenCoach : Product(applicationId = "com.zensavo.kitchencoach", domainKey = "PRO_KIT")
    }
}
