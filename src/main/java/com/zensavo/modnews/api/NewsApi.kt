package com.zensavo.modnews.api

/**
 * The user's selection that the news follows: the language and market chosen, and whether a
 * user is signed in; null until it is given.
 */
class NewsApi {

    var userSelection: UserSelection? = null
        private set

    fun updateUserSelection(lang: String, market: String, isUserConnected: Boolean) {
        userSelection = UserSelection(lang, market, isUserConnected)
    }

    data class UserSelection(val lang: String, val market: String, val isUserConnected: Boolean)
}
