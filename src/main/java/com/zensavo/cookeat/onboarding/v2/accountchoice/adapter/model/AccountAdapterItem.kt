/*
 * Holds one account's id, name and email; data class equality compares all three.
 */
package com.zensavo.cookeat.onboarding.v2.accountchoice.adapter.model

data class AccountAdapterItem(
    val id: String,
    val name: String,
    val email: String
)
