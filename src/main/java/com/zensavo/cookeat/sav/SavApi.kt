package com.zensavo.cookeat.sav

/**
 * The user's selection that the after-sales service (its contacts and spare parts) follows: the
 * language and market chosen, and whether a user is signed in; null until it is given.
 */
class SavApi {

    var userSelection: UserSelection? = null
        private set

    fun updateUserSelection(lang: String, market: String, isUserConnected: Boolean) {
        userSelection = UserSelection(lang, market, isUserConnected)
    }

    data class UserSelection(val lang: String, val market: String, val isUserConnected: Boolean)
}
