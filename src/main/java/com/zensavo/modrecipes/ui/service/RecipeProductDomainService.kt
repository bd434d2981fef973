/*
 * Maps a domain string to optional drawable resource ids for pairing illustrations; a null result
 * carries no resource id.
 */
package com.zensavo.modrecipes.ui.service

import androidx.annotation.DrawableRes

interface RecipeProductDomainService {

    @DrawableRes
    fun getPairingDisconnectIllustrationResId(domain: String): Int?

    @DrawableRes
    fun getPairingConnectIllustrationResId(domain: String): Int?

    @DrawableRes
    fun getIotPairingIllustrationResId(domain: String): Int?
}
