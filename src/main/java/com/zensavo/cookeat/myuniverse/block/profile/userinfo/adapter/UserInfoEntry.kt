package com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter

/**
 * An entry of the user's account: its [title], and which page of the account it opens.
 */
data class UserInfoEntry(val title: String, val type: Type) {
    enum class Type { PERSONAL_INFORMATION, CONNECTION_IDENTIFIERS, NEWSLETTERS, LOG_OUT }
}
